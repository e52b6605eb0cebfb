/*
 * Handles JavaScript bridge messages: each message's data is parsed as JSON with a type and an
 * optional para object, turned into an AdWidgetEvent, and passed to the AdWidgetListener given at
 * construction. The listener runs later in a task posted through TaskScheduler. The reply goes to
 * the page through the ValueCallback as JSON with code and msg, which are filled with defaults
 * when the listener leaves them unset.
 */
package com.tencent.klevin.ads.widget.event;

import android.text.TextUtils;

import com.tencent.klevin.KlevinManager;
import com.tencent.klevin.ads.widget.web.AdWidgetEvent;
import com.tencent.klevin.ads.widget.web.AdWidgetListener;
import com.tencent.klevin.base.webview.IWebView;
import com.tencent.klevin.e.c.message.BridgeMessage;
import com.tencent.klevin.e.c.message.JsBridge;
import com.tencent.klevin.e.c.message.JsBridge.ValueCallback;
import com.tencent.klevin.e.c.jsbridge.EventHandler;
import com.tencent.klevin.base.videoplayer.TaskScheduler;
import com.tencent.klevin.download.log.KlevinLogger;

import org.json.JSONObject;

public class JsEventsHandler implements EventHandler {

    /**
     * May be null, in which case every valid message gets a "handler not found" reply.
     */
    private AdWidgetListener adHandler;

    public JsEventsHandler(AdWidgetListener adViewHandler) {
        this.adHandler = adViewHandler;
    }

    public static String getEventsName() {
        return "klevin_events";
    }

    @Override
    public void handle(JsBridge bridge, final BridgeMessage message, IWebView webView, final ValueCallback valueCallback) {
        // A null message or null data returns with no reply to the page.
        if (message == null || message.data == null) {
            return;
        }

        try {
            // data is turned into text and parsed again; text that is not a JSON object throws
            // JSONException, which is only logged, with no reply.
            String paraStr = message.data.toString();
            JSONObject jsonObject = new JSONObject(paraStr);

            final String type = jsonObject.optString("type");
            // optString returns "" for a missing key, so a missing type and an empty type both
            // stop here without a reply.
            if (TextUtils.isEmpty(type)) {
                KlevinLogger.debug("KLEVIN_JsWebViewEventsHandler", "events type is empty.");
                return;
            }
            // 广告事件
            final AdWidgetEvent event = AdWidgetEvent.create(type, jsonObject.optJSONObject("para"));
            // Without a listener the reply {"code":1,"msg":"handler not found"} is sent at once on
            // the calling thread, not through TaskScheduler.
            if (this.adHandler != null) {
                dispatchEvent(event, valueCallback);
            } else {
                JSONObject result = new JSONObject();
                result.put("code", 1);
                result.put("msg", "handler not found");
                if (valueCallback != null) {
                    valueCallback.acceptJson(result);
                }
            }
        } catch (Exception e) {
            KlevinLogger.errorWithThrowable("KLEVIN_JsWebViewEventsHandler", "handle events failed, message: " + e.getMessage(), e);
        }
    }


    private void dispatchEvent(final AdWidgetEvent adEvent, final ValueCallback valueCallback) {
        // With no listener there is nothing to dispatch, so the method returns without replying.
        if (this.adHandler == null) {
            return;
        }

        // The listener runs in a posted task, so handle returns before any reply is sent.
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject result = new JSONObject();

                    try {
                        // The listener may write its own code and msg into result; the checks
                        // below only add the missing ones. For example, a false return with an
                        // empty result gives {"code":1,"msg":"<name> failed"}.
                        boolean success = adHandler.handleEvent(adEvent, result);
                        if (!result.has("code")) {
                            result.put("code", success ? 0 : 1);
                        }
                        if (!result.has("msg")) {
                            result.put("msg", adEvent.getName() + " " + (success ? "success" : "failed"));
                        }
                        if (valueCallback != null) {
                            // The reply goes out as a JSON string here, while the no-listener path
                            // uses acceptJson.
                            valueCallback.accept(result.toString());
                        }
                    } catch (Exception e) {
                        // If the listener throws, the failure is logged and the page gets no
                        // reply.
                        e.printStackTrace();
                        KlevinLogger.warn("KLEVIN_JsWebViewEventsHandler", "process ad event failed");
                    }
                } catch (Throwable throwable) {
                    // Any Throwable that escapes, such as an Error, goes to
                    // KlevinManager.reportException.
                    KlevinManager.reportException(throwable);
                }
            }
        });
    }
}
