/*
 * Connects Java code with JavaScript in a web view through JSON messages. Outgoing messages from
 * sendMessage or sendData are queued until flushPendingMessages runs, then sent at once as a call
 * to KlevinJavascriptBridge._handleMessageFromJava on the main thread. Incoming text goes to
 * handleMessage, which either settles a stored Java callback by its responseId or dispatches to a
 * handler registered by name, giving that handler a callback that answers JavaScript under the
 * same id. Access to the handler map is synchronized on the bridge.
 */
package com.tencent.klevin.e.c.message;

import android.text.TextUtils;

import com.tencent.klevin.KlevinManager;
import com.tencent.klevin.base.webview.IWebView;
import com.tencent.klevin.base.videoplayer.TaskScheduler;
import com.tencent.klevin.download.log.KlevinLogger;
import com.tencent.klevin.e.c.jsbridge.EventHandler;
import com.tencent.klevin.e.c.jsbridge.JsHandlerBase;
import com.tencent.klevin.e.c.jsbridge.JsResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Js bridge，用于调用js的handling方法和注册供js调用的java类
 */
public class JsBridge {
    /**
     * Handlers by name; registering a name again replaces the earlier handler.
     */
    private Map<String, EventHandler> handlers = null;
    /**
     * Callbacks waiting for a reply from JavaScript, keyed by the java_cb_ id sent with the
     * message; each is removed when its response arrives.
     */
    private Map<String, ValueCallback> callbacks = null;

    /**
     * Holds messages until flushPendingMessages; null afterwards, which makes queueOrSend send
     * each new message at once.
     */
    private ArrayList<BridgeMessage> pendingMessages = null;
    /**
     * Increments before each use, so ids run java_cb_1, java_cb_2 and so on.
     */
    private long callbackCounter = 0;
    private final IWebView webView;

    public JsBridge(IWebView webview) {
        this.webView = webview;
        this.handlers = new HashMap<>(8);
        this.callbacks = new HashMap<>();
        this.pendingMessages = new ArrayList<>();
    }

    private BridgeMessage parseMessage(JSONObject jsonObject) {
        BridgeMessage result = new BridgeMessage();
        try {
            // Only keys that are present are copied; missing ones stay null, which handleMessage
            // relies on to tell responses from calls.
            if (jsonObject.has("callbackId")) {
                result.callbackId = jsonObject.getString("callbackId");
            }
            if (jsonObject.has("data")) {
                result.data = jsonObject.getString("data");
            }
            if (jsonObject.has("handlerName")) {
                result.handlerName = jsonObject.getString("handlerName");
            }
            if (jsonObject.has("responseId")) {
                result.responseId = jsonObject.getString("responseId");
            }
            if (jsonObject.has("responseData")) {
                result.responseData = jsonObject.getString("responseData");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public interface ValueCallback {
        void accept(Object result);

        /** Replies with the JSON as text, as every reply to JS goes. */
        default void acceptJson(JSONObject result) {
            accept(result.toString());
        }
    }

    private void evaluateMessage(final BridgeMessage message) {
        // The JSON text is placed directly into the call as an object literal, e.g.
        // KlevinJavascriptBridge._handleMessageFromJava({"handlerName":"x"}).
        evaluateJavascript(String.format("KlevinJavascriptBridge._handleMessageFromJava(%s)", toJson(message).toString()));
    }

    private void sendInternal(Object parameter, ValueCallback callback, String handlerName) {
        // A message is dropped only when it has neither data nor a handler name; a callback passed
        // with such a call is never stored.
        if (!(parameter == null && (handlerName == null || handlerName.length() == 0))) {
            BridgeMessage message = new BridgeMessage();
            if (parameter != null) {
                message.data = parameter;
            }
            if (callback != null) {
                // The callback is stored under a fresh id before sending, so handleMessage can
                // find it when JavaScript answers with that id as responseId.
                StringBuilder h5Cb = new StringBuilder("java_cb_");
                callbackCounter = this.callbackCounter + 1;
                String h5CbId = h5Cb.append(callbackCounter).toString();
                this.callbacks.put(h5CbId, callback);
                message.callbackId = h5CbId;
            }
            if (handlerName != null) {
                message.handlerName = handlerName;
            }
            queueOrSend(message);
        }
    }

    private JSONObject toJson(BridgeMessage bridgeMessage) {
        JSONObject json = new JSONObject();
        try {
            // Null fields are left out, so JavaScript sees only the keys that were set.
            if (bridgeMessage.callbackId != null) {
                json.put("callbackId", bridgeMessage.callbackId);
            }
            if (bridgeMessage.data != null) {
                json.put("data", bridgeMessage.data);
            }
            if (bridgeMessage.handlerName != null) {
                json.put("handlerName", bridgeMessage.handlerName);
            }
            if (bridgeMessage.responseId != null) {
                json.put("responseId", bridgeMessage.responseId);
            }
            if (bridgeMessage.responseData != null) {
                json.put("responseData", bridgeMessage.responseData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Shares the lock with flushPendingMessages, so no message is added after the flush has sent
     * the list but before the list is dropped, and queued order is kept.
     */
    private synchronized void queueOrSend(BridgeMessage callback) {
        if (this.pendingMessages != null) {
            this.pendingMessages.add(callback);
        } else {
            evaluateMessage(callback);
        }
    }

    /**
     * 发送已缓存的pendingMessages，此后的消息直接发送
     */
    public void flushPendingMessages() {
        synchronized (this) {
            if (this.pendingMessages != null) {
                // Sends in queue order; the list is then set to null, so later messages go out at
                // once and a second call does nothing.
                for (int i = 0; i < this.pendingMessages.size(); i++) {
                    evaluateMessage(this.pendingMessages.get(i));
                }
                this.pendingMessages = null;
            }
        }
    }

    public void sendData(String handler) {
        sendMessage(handler, null, null);
    }

    public synchronized void registerHandler(String name, EventHandler eventHandler) {
        // Null or empty names and null handlers are ignored.
        if (name != null && name.length() != 0 && eventHandler != null) {
            this.handlers.put(name, eventHandler);
        }
    }

    public synchronized void invokeHandler(String name, JsResultCallback jsResultCallback) {
        EventHandler handler = this.handlers.get(name);
        // Only handlers extending JsHandlerBase get the callback; other handlers and unknown names
        // are left as they are.
        if (handler instanceof JsHandlerBase) {
            ((JsHandlerBase) handler).setHandler(jsResultCallback);
        }
    }

    public <T> void sendMessage(String handler, Object data, ValueCallback callback) {
        sendInternal(data, callback, handler);
    }

    public synchronized void clearHandlers() {
        this.handlers.clear();
    }

    /**
     * An empty or null script is ignored. The script runs on the main thread, not the caller's
     * thread. Errors are logged, and an error while logging is reported.
     */
    public void evaluateJavascript(final String script) {
        if (!TextUtils.isEmpty(script)) {
            TaskScheduler.post(new Runnable() {
                public void run() {
                    try {
                        KlevinLogger.debug("KLEVIN_JsWebViewJsBridge", "sendJsResponse fireJSEvent js =" + script);
                        webView.evaluateJavascript(script);
                    } catch (Throwable th) {
                        try {
                            KlevinLogger.errorWithThrowable("KLEVIN_JsWebViewJsBridge", "Exception while fire JSEvent", th);
                        } catch (Throwable logError) {
                            KlevinManager.reportException(logError);
                        }
                    }
                }
            });
        }
    }

    public void handleMessage(final String messageStr) {
        try {
            // Malformed JSON throws JSONException, which the catch below prints and otherwise
            // ignores.
            BridgeMessage message = parseMessage(new JSONObject(messageStr));
            if (message.responseId != null) {
                // remove makes each stored callback run at most once; a repeated or unknown
                // responseId finds nothing.
                ValueCallback callback = this.callbacks.remove(message.responseId);
                if (callback != null) {
                    callback.accept(message.responseData);
                }
            } else {
                ValueCallback callback = null;
                if (message.callbackId != null) {
                    final String callbackId = message.callbackId;
                    // The reply carries responseId set to the caller's callbackId, so JavaScript
                    // can match it to its request.
                    callback = new ValueCallback() {
                        @Override
                        public void accept(Object response) {
                            BridgeMessage reply = new BridgeMessage();
                            reply.responseId = callbackId;
                            reply.responseData = response;
                            evaluateMessage(reply);
                        }
                    };
                }
                EventHandler handler;
                // The lookup takes the same lock as register, unregister and clear, but the
                // handler runs outside it.
                synchronized (this) {
                    handler = this.handlers.get(message.handlerName);
                }
                // An unknown handler name drops the message; callback is null when JavaScript
                // asked for no reply.
                if (handler != null) {
                    handler.handle(this, message, this.webView, callback);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void unregisterHandler(String name) {
        if (!TextUtils.isEmpty(name)) {
            // Null or empty names are ignored, and so is a name that is not registered.
            if (this.handlers.containsKey(name)) {
                this.handlers.remove(name);
            }
        }
    }
}
