/*
 * Exposes only the answering service type, nothing about the action or its outputs.
 */
package dlna.upnp;

/**
 * A SOAP action response: the type of the service that answers.
 */
public interface SoapResponseMessage {

    String getServiceType();
}
