/*
 * The value is what UPnP sends in the SOAPACTION header of the request.
 */
package dlna.upnp;

/**
 * A SOAP action request: the action it calls, as "service type#action".
 */
public interface SoapRequestMessage {

    String getSoapAction();
}
