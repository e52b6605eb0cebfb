// Stand-in for a DLNA media renderer, a device on the network (not rebuilt): a run places it on
// the stand-in network with a name and a UDN. It serves the AVTransport actions SetAVTransportURI,
// Play and Stop, picked by the request's SOAPACTION header, and keeps the transport URI, its
// metadata and the state for the run to read.
package renderer;

import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.message.StreamRequestMessage;
import org.fourthline.cling.model.message.StreamResponseMessage;
import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.transport.Network;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import dlna.upnp.SoapActionResponse;

public class MediaRenderer implements Network.Host {
    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    private final String hostName;
    private final Device device;
    private final Service avTransport;
    private String transportUri;
    private String metadata;
    private String state = "NO_MEDIA_PRESENT";

    public MediaRenderer(String friendlyName, String udn) throws Exception {
        hostName = udn.replaceAll("[^A-Za-z0-9]", "-");
        // Offers only three actions, while AVTransport:1 also requires others, such as
        // GetTransportInfo, GetPositionInfo and Seek, which a real renderer answers.
        avTransport = new Service(AV_TRANSPORT, new URL("http", hostName, "/AVTransport/control"),
                "SetAVTransportURI", "Play", "Stop");
        device = new Device(new DeviceIdentity(new UDN(udn)), friendlyName, avTransport);
    }

    public String getTransportUri() {
        return transportUri;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getState() {
        return state;
    }

    @Override
    public String getHostName() {
        return hostName;
    }

    @Override
    public Device getDevice() {
        return device;
    }

    @Override
    public synchronized StreamResponseMessage handle(StreamRequestMessage request) {
        String soapAction = request.getHeaders().getFirstHeader(UpnpHeader.Type.SOAPACTION);
        Action action = soapAction == null ? null
                : avTransport.getAction(soapAction.substring(soapAction.indexOf('#') + 1, soapAction.length() - 1));
        if (action == null) {
            return fault(401, "Invalid Action");
        }
        Map<String, String> arguments;
        try {
            // InstanceID is read but never checked here, so any value is accepted; a real
            // AVTransport answers an unknown InstanceID with a fault.
            arguments = arguments(request.getBody());
        } catch (Exception e) {
            return fault(402, "Invalid Args");
        }
        switch (action.getName()) {
            case "SetAVTransportURI":
                transportUri = arguments.get("CurrentURI");
                metadata = arguments.get("CurrentURIMetaData");
                state = "STOPPED";
                break;
            case "Play":
                if (transportUri == null) {
                    return fault(701, "Transition not available");
                }
                // Reaches PLAYING at once here, whereas a real renderer may report TRANSITIONING
                // while it loads the media.
                state = "PLAYING";
                break;
            default:
                if (transportUri != null) {
                    state = "STOPPED";
                }
        }
        SoapActionResponse response = new SoapActionResponse(action);
        response.setBody(envelope("<u:" + action.getName() + "Response xmlns:u=\"" + AV_TRANSPORT + "\"/>"));
        return response;
    }

    private static Map<String, String> arguments(String body) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element soapBody = (Element) factory.newDocumentBuilder().parse(new InputSource(new StringReader(body)))
                .getElementsByTagNameNS(SOAP_NS, "Body").item(0);
        Map<String, String> arguments = new HashMap<>();
        for (Node action = soapBody.getFirstChild(); action != null; action = action.getNextSibling()) {
            for (Node argument = action.getFirstChild(); argument != null; argument = argument.getNextSibling()) {
                if (argument.getNodeType() == Node.ELEMENT_NODE) {
                    arguments.put(argument.getLocalName(), argument.getTextContent());
                }
            }
        }
        return arguments;
    }

    private static StreamResponseMessage fault(int code, String description) {
        SoapActionResponse response = new SoapActionResponse(UpnpResponse.Status.INTERNAL_SERVER_ERROR);
        response.setBody(envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring>"
                + "<detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + code
                + "</errorCode><errorDescription>" + description + "</errorDescription></UPnPError></detail></s:Fault>"));
        return response;
    }

    private static String envelope(String content) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"" + SOAP_NS
                + "\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + content
                + "</s:Body></s:Envelope>";
    }
}
