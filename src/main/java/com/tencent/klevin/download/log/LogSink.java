/*
 * Declares debug, warning and error outputs keyed by tag, with one error variant that takes a
 * throwable.
 */
package com.tencent.klevin.download.log;

/**
 * Where the SDK's log goes.
 */
public interface LogSink {

    void d(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);
}
