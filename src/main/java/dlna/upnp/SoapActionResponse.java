package dlna.upnp;

import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.model.message.header.u_2;

public class SoapActionResponse extends org.fourthline.cling.model.message.e_2 implements SoapResponseMessage {
    public String serviceType;

    /**
     * Without a service, serviceType stays null.
     */
    public SoapActionResponse(UpnpResponse.Status status) {
        this(status, null);
    }

    public SoapActionResponse(UpnpResponse.Status status, org.fourthline.cling.model.meta.a_2 service) {
        super(new UpnpResponse(status));
        if (service != null) serviceType = service.f().g().toString();
        addDefaultHeaders();
    }

    /**
     * Defaults the status to OK.
     */
    public SoapActionResponse(org.fourthline.cling.model.meta.a_2 service) {
        this(UpnpResponse.Status.OK, service);
    }

    @Override
    public String getServiceType() {
        return serviceType;
    }

    /**
     * Runs from the constructor, so every response carries the content type, SERVER and EXT
     * headers before any caller adds its own.
     */
    public void addDefaultHeaders() {
        org.fourthline.cling.model.message.header.d_2 contentTypeHeader =
                new org.fourthline.cling.model.message.header.d_2(org.fourthline.cling.model.message.header.d_2.d);
        j().l(UpnpHeader.Type.CONTENT_TYPE, contentTypeHeader);
        j().l(UpnpHeader.Type.SERVER, new u_2());
        j().l(UpnpHeader.Type.EXT, new org.fourthline.cling.model.message.header.g_2());
    }
}
