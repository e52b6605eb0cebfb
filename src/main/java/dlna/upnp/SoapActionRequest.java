package dlna.upnp;

import java.net.URL;
import java.util.logging.Logger;

import action.ActionCall;
import action.RemoteActionCall;

import org.fourthline.cling.model.message.UpnpRequest;
import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.model.message.header.e0_2;
import org.fourthline.cling.model.message.header.x_2;
import org.fourthline.cling.model.types.u_2;

public class SoapActionRequest extends org.fourthline.cling.model.message.d_2 implements SoapRequestMessage {
    public static Logger log = Logger.getLogger(SoapActionRequest.class.getName());

    public final String soapAction;
    /**
     * Only POST is accepted. Any other method throws IllegalArgumentException after the content
     * type is set but before the SOAPACTION header is added.
     */
    public SoapActionRequest(org.fourthline.cling.model.meta.a_2 service, UpnpRequest operation) {
        super(operation);
        org.fourthline.cling.model.message.header.d_2 contentTypeHeader =
                new org.fourthline.cling.model.message.header.d_2(org.fourthline.cling.model.message.header.d_2.d);
        j().l(UpnpHeader.Type.CONTENT_TYPE, contentTypeHeader);

        UpnpHeader soapActionHeader = new x_2(new u_2(service.f().g(), service.d()));
        // Kept as a plain string so getSoapAction needs no header lookup.
        this.soapAction = ((u_2) soapActionHeader.b()).d();

        if (!k().d().equals(UpnpRequest.Method.POST))
            throw new IllegalArgumentException("Can't send action with request method: " + k().d());

        j().l(UpnpHeader.Type.SOAPACTION, soapActionHeader);
        log.fine("Added SOAP action header: " + soapActionHeader);
    }

    public SoapActionRequest(ActionCall actionInvocation, URL controlURL) {
        // Always builds a POST to controlURL, so the method check in the other constructor passes.
        this(actionInvocation.getAction(), new UpnpRequest(UpnpRequest.Method.POST, controlURL));
        // Remote calls copy only the user agent, and only when it is present. Local calls copy
        // every request header from their client info, if there is one.
        if (actionInvocation instanceof RemoteActionCall) {
            RemoteActionCall remoteIn =
                    (RemoteActionCall) actionInvocation;
            if (remoteIn.getRemoteClientInfo() != null && remoteIn.getRemoteClientInfo().getRequestUserAgent() != null) {
                j().l(UpnpHeader.Type.USER_AGENT,
                        new e0_2(remoteIn.getRemoteClientInfo().getRequestUserAgent())
                );
            }
        } else {
            if (actionInvocation.getClientInfo() != null)
                j().putAll(actionInvocation.getClientInfo().getRequestHeaders());
        }
    }

    @Override
    public String getSoapAction() {
        return soapAction;
    }
}
