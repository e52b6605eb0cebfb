/*
 * Declares how a handler reaches JS: by sending a message with a reply callback, or by calling a
 * handler by name.
 */
package com.tencent.klevin.e.c.jsbridge;

import com.tencent.klevin.e.c.message.BridgeMessage;
import com.tencent.klevin.e.c.message.JsBridge;

/**
 * How a handler reaches JS: the bridge's owner sends its messages and calls.
 */
public interface JsResultCallback {

    void onSendMessage(BridgeMessage message, JsBridge.ValueCallback callback);

    void onCallHandler(String handlerName);
}
