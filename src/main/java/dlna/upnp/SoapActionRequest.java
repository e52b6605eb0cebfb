/*
 * Builds an outgoing Cling stream request for one UPnP SOAP action. The main constructor adds a
 * UTF-8 content type and a SOAPACTION header made from the action's service type and name, and it
 * rejects any method other than POST. The URL constructor wraps the control URL in a POST request
 * and then copies client headers: the user agent for remote calls, or all request headers for
 * other calls. getSoapAction returns the header text saved at construction.
 */
package dlna.upnp;

import java.net.URL;
import java.util.logging.Logger;

import action.ActionCall;
import action.RemoteActionCall;

import org.fourthline.cling.model.message.StreamRequestMessage;
import org.fourthline.cling.model.message.UpnpRequest;
import org.fourthline.cling.model.message.header.ContentTypeHeader;
import org.fourthline.cling.model.message.header.SoapActionHeader;
import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.model.message.header.UserAgentHeader;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.types.SoapActionType;

public class SoapActionRequest extends StreamRequestMessage implements SoapRequestMessage {
    /**
     * Shared by all instances; it logs the added header at FINE level.
     */
    public static Logger log = Logger.getLogger(SoapActionRequest.class.getName());

    public final String soapAction;
    public SoapActionRequest(Action action, UpnpRequest operation) {
        super(operation);
        ContentTypeHeader contentTypeHeader =
                new ContentTypeHeader(ContentTypeHeader.DEFAULT_CONTENT_TYPE_UTF8);
        getHeaders().add(UpnpHeader.Type.CONTENT_TYPE, contentTypeHeader);

        UpnpHeader soapActionHeader = new SoapActionHeader(new SoapActionType(action.getService().getServiceType(), action.getName()));
        // The SOAP action type string joins the service type and the action name with "#", for
        // example "urn:schemas-upnp-org:service:AVTransport:1#Play".
        this.soapAction = ((SoapActionType) soapActionHeader.getValue()).getTypeString();

        // The check runs after the content type is added but before the SOAPACTION header; a GET
        // operation throws IllegalArgumentException here.
        if (!getOperation().getMethod().equals(UpnpRequest.Method.POST))
            throw new IllegalArgumentException("Can't send action with request method: " + getOperation().getMethod());

        getHeaders().add(UpnpHeader.Type.SOAPACTION, soapActionHeader);
        log.fine("Added SOAP action header: " + soapActionHeader);
    }

    public SoapActionRequest(ActionCall actionInvocation, URL controlURL) {
        // The operation here is always POST, so the method check in the main constructor passes.
        this(actionInvocation.getAction(), new UpnpRequest(UpnpRequest.Method.POST, controlURL));
        if (actionInvocation instanceof RemoteActionCall) {
            RemoteActionCall remoteIn =
                    (RemoteActionCall) actionInvocation;
            // The user agent is added only when both the client info and its user agent are
            // non-null.
            if (remoteIn.getRemoteClientInfo() != null && remoteIn.getRemoteClientInfo().getRequestUserAgent() != null) {
                getHeaders().add(UpnpHeader.Type.USER_AGENT,
                        new UserAgentHeader(remoteIn.getRemoteClientInfo().getRequestUserAgent())
                );
            }
        } else {
            // Calls that are not remote copy every header from their client info; null client info
            // adds nothing.
            if (actionInvocation.getClientInfo() != null)
                getHeaders().putAll(actionInvocation.getClientInfo().getRequestHeaders());
        }
    }

    @Override
    public String getSoapAction() {
        return soapAction;
    }
}
