package com.tencent.klevin.base.webview;

/**
 * The web view an ad page runs in, as the JS bridge sees it.
 */
public interface IWebView {

    /** Runs the script in the page. */
    void evaluateJavascript(String script);
}
