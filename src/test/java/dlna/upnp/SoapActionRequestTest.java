/*
 * Checks that a SOAP control request for a UPnP action carries the service type and action name in
 * its SOAPACTION header, and that only a POST can carry one.
 */
package dlna.upnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.fourthline.cling.model.message.UpnpRequest;
import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.meta.Action;
import org.junit.Test;

import java.net.URL;

import action.ActionCall;

public class SoapActionRequestTest {
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    @Test
    public void aPostCarriesTheSoapActionAndOtherMethodsAreRefused() throws Exception {
        URL control = new URL("http", "renderer", "/AVTransport/control");
        Action play = new Service(AV_TRANSPORT, control, "Play").getAction("Play");

        // The two-argument form builds a POST to the control URL; getSoapAction gives
        // serviceType#action, and the header value wraps that in double quotes.
        SoapActionRequest request = new SoapActionRequest(new ActionCall(play, null), control);
        assertEquals(AV_TRANSPORT + "#Play", request.getSoapAction());
        assertEquals("\"" + AV_TRANSPORT + "#Play\"", request.getHeaders().getFirstHeader(UpnpHeader.Type.SOAPACTION));

        // Wrapping an existing request whose method is not POST, here GET, is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> new SoapActionRequest(play, new UpnpRequest(UpnpRequest.Method.GET, control)));
    }
}
