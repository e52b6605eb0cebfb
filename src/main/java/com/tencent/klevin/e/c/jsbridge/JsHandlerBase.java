/*
 * Base for event handlers that answer or send through a JsResultCallback attached later, which
 * JsBridge.invokeHandler does for handlers of this type. Until a callback is attached, sendMessage
 * and callHandler are dropped with no error.
 */
package com.tencent.klevin.e.c.jsbridge;

import com.tencent.klevin.e.c.message.BridgeMessage;
import com.tencent.klevin.e.c.message.JsBridge;

public abstract class JsHandlerBase implements EventHandler {
    private JsResultCallback resultCallback;

    public void setHandler(JsResultCallback jsResultCallback) {
        this.resultCallback = jsResultCallback;
    }

    public void callWithValue(JsBridge.ValueCallback valueCallback, Object value) {
        if (valueCallback != null) {
            // A null callback means the caller wants no reply, so the value is discarded.
            valueCallback.accept(value);
        }
    }

    public void sendMessage(BridgeMessage bridgeMessage, JsBridge.ValueCallback valueCallback) {
        // Reading the field once keeps the null check and the call on the same callback even if
        // setHandler runs in between.
        JsResultCallback jsResultCallback = this.resultCallback;
        if (jsResultCallback != null) {
            jsResultCallback.onSendMessage(bridgeMessage, valueCallback);
        }
    }

    public void callHandler(String name) {
        JsResultCallback jsResultCallback = this.resultCallback;
        if (jsResultCallback != null) {
            jsResultCallback.onCallHandler(name);
        }
    }
}
