/*
 * Builds a Cling stream response for a SOAP action reply. Every constructor passes through the
 * (status, action) constructor. That constructor sets the status, records the action's service
 * type as a string, and adds UTF-8 content-type, SERVER and EXT headers. The action-only
 * constructor uses status OK. getServiceType returns the recorded string.
 */
package dlna.upnp;

import org.fourthline.cling.model.message.StreamResponseMessage;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.message.header.ContentTypeHeader;
import org.fourthline.cling.model.message.header.EXTHeader;
import org.fourthline.cling.model.message.header.ServerHeader;
import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.model.meta.Action;

public class SoapActionResponse extends StreamResponseMessage implements SoapResponseMessage {
    /**
     * This holds the service type's toString form, which is null when no action is given.
     */
    public String serviceType;

    /**
     * Without an action, serviceType stays null.
     */
    public SoapActionResponse(UpnpResponse.Status status) {
        this(status, null);
    }

    public SoapActionResponse(UpnpResponse.Status status, Action action) {
        super(new UpnpResponse(status));
        // A null action skips this step, so no exception is thrown and serviceType stays null.
        if (action != null) serviceType = action.getService().getServiceType().toString();
        // Because every constructor reaches this point, each response carries these three headers.
        addDefaultHeaders();
    }

    public SoapActionResponse(Action action) {
        this(UpnpResponse.Status.OK, action);
    }

    @Override
    public String getServiceType() {
        return serviceType;
    }

    public void addDefaultHeaders() {
        ContentTypeHeader contentTypeHeader =
                new ContentTypeHeader(ContentTypeHeader.DEFAULT_CONTENT_TYPE_UTF8);
        getHeaders().add(UpnpHeader.Type.CONTENT_TYPE, contentTypeHeader);
        // The SERVER and EXT headers are created with their default values.
        getHeaders().add(UpnpHeader.Type.SERVER, new ServerHeader());
        getHeaders().add(UpnpHeader.Type.EXT, new EXTHeader());
    }
}
