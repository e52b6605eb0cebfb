/*
 * Exercises the bridge between a WebView page and native ad code: messages from JS enter through
 * handleMessage and go to the handler registered under their handlerName, and every script the
 * bridge would run in the page is captured in scripts. An incoming call is answered with a
 * _handleMessageFromJava script carrying the JS callbackId. Outgoing messages are queued until
 * flushPendingMessages and get a java_cb_ id whose reply is routed to the Java callback. One test
 * also checks that an ad event is posted as JSON to the event report URL.
 */
package com.tencent.klevin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.klevin.ads.bean.AdInfo;
import com.tencent.klevin.ads.widget.event.AdEventBase;
import com.tencent.klevin.ads.widget.event.JsEventsHandler;
import com.tencent.klevin.ads.widget.web.AdWidgetEvent;
import com.tencent.klevin.bid.AdTypeMapper;
import com.tencent.klevin.core.report.EventReporter;
import com.tencent.klevin.e.c.message.JsBridge;
import com.tencent.klevin.protocol.sspservice.nano.Sspservice;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.xg.advert.DartSide;
import server.AdServer;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    private final List<String> scripts = new ArrayList<>();
    /**
     * The bridge's script sink is the list's add, so each script it would evaluate in the page is
     * recorded in order.
     */
    private final JsBridge bridge = new JsBridge(scripts::add);
    private final List<String> events = new ArrayList<>();

    /**
     * Wraps handler, callbackId and data in the JSON envelope the JS side sends, then calls
     * DartSide.idle before the caller asserts.
     */
    private void fromJs(String handler, String callbackId, String data) throws Exception {
        bridge.handleMessage(new JSONObject().put("handlerName", handler).put("callbackId", callbackId).put("data", data).toString());
        DartSide.idle();
    }

    /**
     * Builds the exact script expected when answering JS callback callbackId; responseData is a
     * string, so its JSON is escaped inside the outer object.
     */
    private static String reply(String callbackId, String data) throws Exception {
        return "KlevinJavascriptBridge._handleMessageFromJava("
                + new JSONObject().put("responseId", callbackId).put("responseData", data) + ")";
    }

    @Test
    public void anAdEventFromJsReachesTheAdViewAndItsReplyGoesBack() throws Exception {
        // Registered under the name getEventsName returns, while the JS call below uses
        // klevin_events, so the test relies on the two being equal; the listener records the
        // event's name and parameters and returns true.
        bridge.registerHandler(JsEventsHandler.getEventsName(), new JsEventsHandler((event, result) -> {
            events.add(event.getName() + " " + event.getPara());
            return true;
        }));
        // data is the event JSON as a string: its type becomes the event name and its para the
        // parameters.
        fromJs("klevin_events", "c1", "{\"type\":\"click\",\"para\":{\"x\":1}}");
        assertEquals(List.of("click {\"x\":1}"), events);
        // A listener returning true yields a reply with code 0 and "click success" for the click.
        assertEquals(List.of(reply("c1", "{\"code\":0,\"msg\":\"click success\"}")), scripts);
    }

    @Test
    public void messagesToJsWaitForTheFlushAndTheirRepliesReachTheCallback() throws Exception {
        List<Object> replies = new ArrayList<>();
        // sendMessage only queues: no script is produced until flushPendingMessages, as the next
        // assertions check.
        bridge.sendMessage("onShow", "{}", replies::add);
        DartSide.idle();
        assertTrue(scripts.isEmpty());
        bridge.flushPendingMessages();
        DartSide.idle();
        assertEquals(1, scripts.size());
        // The first outgoing message of a new bridge gets callback id java_cb_1.
        assertTrue(scripts.get(0).contains("\"callbackId\":\"java_cb_1\""));

        bridge.handleMessage("{\"responseId\":\"java_cb_1\",\"responseData\":\"shown\"}");
        // A second reply with the same responseId is dropped, because the first consumed the
        // callback, so replies holds only "shown".
        bridge.handleMessage("{\"responseId\":\"java_cb_1\",\"responseData\":\"again\"}");
        assertEquals(List.of("shown"), replies);
    }

    @Test
    public void anUnknownHandlerIsIgnoredAndAMissingAdViewGetsCodeOne() throws Exception {
        // Flushing with nothing queued produces no script.
        bridge.flushPendingMessages();
        fromJs("no_such_handler", "c1", "{\"type\":\"click\"}");
        // A message for a handler name that was never registered gets no reply script at all.
        assertTrue(scripts.isEmpty());

        bridge.registerHandler(JsEventsHandler.getEventsName(), new JsEventsHandler(null));
        // With a null listener the handler still answers, with code 1 and "handler not found".
        fromJs("klevin_events", "c2", "{\"type\":\"close\"}");
        assertEquals(List.of(reply("c2", "{\"code\":1,\"msg\":\"handler not found\"}")), scripts);
    }

    @Test
    public void anAdEventIsReportedToTheEventServer() throws Exception {
        try (AdServer server = new AdServer()) {
            // reportUrl is static, so it is pointed at the local server here and reset in finally
            // to keep later tests from posting to it.
            EventReporter.reportUrl = server.url("/event");
            Sspservice.Position position = new Sspservice.Position();
            position.posId = 42;
            // TEMPLATE_REWARD is expected to appear as source "reward" in the report, and posId 42
            // as the report's posId.
            AdInfo ad = new AdInfo("req-1", AdTypeMapper.TEMPLATE_REWARD, position, new HashMap<>());
            // An anonymous subclass with an empty handle serves only to reach reportEvent.
            new AdEventBase(ad) {
                @Override
                public void handle(JsBridge bridge, com.tencent.klevin.e.c.message.BridgeMessage message,
                                   com.tencent.klevin.base.webview.IWebView webView, JsBridge.ValueCallback callback) {
                }
            }.reportEvent(ad, "ad_click", 0, "", "x=1");
            // Reporting happens off the test thread, so the test waits until the server has
            // recorded a request.
            DartSide.await(() -> !server.received().isEmpty());
            // Each recorded request is its path, a space and the body, so dropping "/event "
            // leaves the event JSON.
            JSONObject event = new JSONObject(server.received().get(0).substring("/event ".length()));
            assertEquals("reward", event.getString("source"));
            assertEquals("req-1", event.getString("requestId"));
            assertEquals("ad_click", event.getString("eventCode"));
            assertEquals(42, event.getLong("posId"));
        } finally {
            EventReporter.reportUrl = "";
        }
    }
}
