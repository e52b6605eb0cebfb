/*
 * Declares the single entry point for a bridge call from page JS, given the bridge, the message,
 * its web view and the callback for an optional reply.
 */
package com.tencent.klevin.e.c.jsbridge;

import com.tencent.klevin.base.webview.IWebView;
import com.tencent.klevin.e.c.message.BridgeMessage;
import com.tencent.klevin.e.c.message.JsBridge;

/**
 * Handles the calls JS makes to one handler name; the reply, if JS wants one, goes to callback.
 */
public interface EventHandler {

    void handle(JsBridge bridge, BridgeMessage message, IWebView webView, JsBridge.ValueCallback callback);
}
