/*
 * connect finds the AVTransport service on the chosen device, and setDataSource keeps the media to
 * cast. play and stop each go through execute, which fills an ActionCall from name-value pairs and
 * writes its SOAP envelope with soapBody. execute then sends it through ClingManager's control
 * point and turns the HTTP response into a callback, waiting on the caller's thread for each
 * answer. The only state is the service and the media, both cleared by destroy. connect must come
 * before any action, and setDataSource before play.
 */
package com.xht.flutter.flutter_dlna.screening;

import android.content.Context;
import android.text.TextUtils;

import com.xht.flutter.flutter_dlna.screening.bean.DeviceInfo;

import org.fourthline.cling.UpnpServiceImpl;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.message.StreamResponseMessage;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.meta.Action;

import java.util.Map;

import action.ActionCall;
import dlna.upnp.SoapActionRequest;
import listener.ControlCallback;
import manager.ClingManager;
import media.MediaInfo;

/**
 * Casts media to the connected renderer through its AVTransport actions. Each action is sent
 * as a SOAP request and answered before the next one goes, so they reach the renderer in order.
 */
public class DLNAPlayer {
    private Service avTransport;
    private MediaInfo mediaInfo;

    /**
     * The context is not kept.
     */
    public DLNAPlayer(Context context) {
    }

    public void connect(DeviceInfo deviceInfo) {
        // findService gives null when the device has no AVTransport service; every later action
        // then fails in execute with "No renderer connected".
        avTransport = deviceInfo.getDevice().findService(ClingManager.AV_TRANSPORT);
    }

    public void setDataSource(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    /** SetAVTransportURI with the media and its DIDL-Lite metadata, then Play. */
    public void play(ControlCallback callback) {
        // The media is checked before any network work, so a missing or empty URI fails with code
        // -1 and a null call.
        if (mediaInfo == null || TextUtils.isEmpty(mediaInfo.getUri())) {
            callback.onFailure(null, -1, "No media to play");
            return;
        }
        // SetAVTransportURI reports only failures, so the caller hears success once, from Play. If
        // SetAVTransportURI fails, Play is never sent.
        if (execute(callback, false, "SetAVTransportURI", "InstanceID", "0", "CurrentURI", mediaInfo.getUri(),
                "CurrentURIMetaData", metadata(mediaInfo))) {
            // A Speed of "1" asks for normal playback.
            execute(callback, true, "Play", "InstanceID", "0", "Speed", "1");
        }
    }

    public void stop(ControlCallback callback) {
        // InstanceID "0" addresses the renderer's default transport instance, the same one play
        // uses.
        execute(callback, true, "Stop", "InstanceID", "0");
    }

    /**
     * After destroy, execute finds no service and reports a failure instead of sending anything.
     */
    public void destroy() {
        avTransport = null;
        mediaInfo = null;
    }

    /** Sends the action with its inputs (name, value pairs); reports a failure, and success if asked. */
    private boolean execute(ControlCallback callback, boolean reportSuccess, String actionName, String... inputs) {
        UpnpServiceImpl upnpService = ClingManager.getInstance().getUpnpService();
        // A renderer that does not offer the named action counts as not connected, so no request
        // is built without a target.
        Action action = avTransport == null ? null : avTransport.getAction(actionName);
        if (upnpService == null || action == null) {
            callback.onFailure(null, -1, "No renderer connected for " + actionName);
            return false;
        }
        ActionCall call = new ActionCall(action, null);
        // Inputs go in pairs, name then value: ("InstanceID", "0", "Speed", "1") sets InstanceID
        // to 0 and Speed to 1. With an odd count, inputs[i + 1] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < inputs.length; i += 2) {
            call.setInput(inputs[i], inputs[i + 1]);
        }
        SoapActionRequest request = new SoapActionRequest(call, avTransport.getControlURL());
        // The body is written here from the inputs already set on the call.
        request.setBody(soapBody(call));
        // send returns the response directly, so this line waits for the renderer. A null result
        // is treated as no answer.
        StreamResponseMessage response = upnpService.getControlPoint().send(request);
        if (response == null) {
            callback.onFailure(call, -1, "No response from the renderer");
            return false;
        }
        // Any status other than 200 OK is reported with its code and the response body as the
        // message; for example, a 500 carrying a SOAP fault.
        if (response.getOperation().getStatus() != UpnpResponse.Status.OK) {
            callback.onFailure(call, response.getOperation().getStatus().getCode(), response.getBody());
            return false;
        }
        // reportSuccess lets an early step of a sequence stay silent, so one user action gives one
        // success.
        if (reportSuccess) {
            callback.onSuccess(call);
        }
        return true;
    }

    private static String soapBody(ActionCall call) {
        // Wraps the action in a SOAP envelope whose body element is u:ActionName, with xmlns:u set
        // to the service's type and one child element per input.
        String name = call.getAction().getName();
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:")
                .append(name).append(" xmlns:u=\"").append(call.getAction().getService().getServiceType()).append("\">");
        for (Map.Entry<String, String> input : call.getInputs().entrySet()) {
            // Values are HTML-escaped so characters such as & and < cannot break the XML; names
            // are written as given.
            body.append('<').append(input.getKey()).append('>').append(TextUtils.htmlEncode(input.getValue()))
                    .append("</").append(input.getKey()).append('>');
        }
        return body.append("</u:").append(name).append("></s:Body></s:Envelope>").toString();
    }

    /**
     * Builds DIDL-Lite metadata for a single item from the escaped id, title and URI. This string
     * becomes the CurrentURIMetaData value, so soapBody escapes it once more, and the nested XML
     * travels as text inside the SOAP body.
     */
    private static String metadata(MediaInfo media) {
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"" + TextUtils.htmlEncode(media.getMediaId()) + "\" parentID=\"0\" restricted=\"1\">"
                + "<dc:title>" + TextUtils.htmlEncode(media.getMediaName()) + "</dc:title>"
                + "<upnp:class>" + (media.getMediaType() == 2 ? "object.item.videoItem" : "object.item") + "</upnp:class>"
                + "<res protocolInfo=\"http-get:*:*:*\">" + TextUtils.htmlEncode(media.getUri()) + "</res>"
                + "</item></DIDL-Lite>";
    }
}
