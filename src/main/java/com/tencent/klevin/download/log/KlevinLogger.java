package com.tencent.klevin.download.log;

/**
 * Klevin 日志输出类。
 */
public class KlevinLogger {
    /**
     * The default sink drops every message, so logging before setDelegate is a silent no-op rather
     * than a NullPointerException.
     */
    private static LogSink delegate = new LogSink() {
        @Override
        public void d(String tag, String msg) {
        }

        @Override
        public void e(String tag, String msg) {
        }

        @Override
        public void w(String tag, String msg) {
        }

        @Override
        public void e(String tag, String msg, Throwable throwable) {
        }
    };

    /**
     * 设置日志具体执行输出的方法。
     *
     * @param sink 接收输出日志的方法。
     */
    public static void setDelegate(LogSink sink) {
        // Replaces the sink for all later calls. Passing null makes every later log call throw
        // NullPointerException.
        delegate = sink;
    }

    /**
     * 输出调试日志。
     *
     * @param tag tag。
     * @param msg 日志内容。
     */
    public static void debug(String tag, String msg) {
        delegate.d(tag, msg);
    }

    /**
     * 输出错误日志。
     *
     * @param tag       tag。
     * @param msg       日志内容。
     * @param throwable 异常。
     */
    public static void errorWithThrowable(String tag, String msg, Throwable throwable) {
        delegate.e(tag, msg, throwable);
    }

    /**
     * 输出错误日志。
     *
     * @param tag tag。
     * @param msg 日志内容。
     */
    public static void error(String tag, String msg) {
        delegate.e(tag, msg);
    }

    /**
     * 输出警告日志。
     *
     * @param tag tag。
     * @param msg 日志内容。
     */
    public static void warn(String tag, String msg) {
        delegate.w(tag, msg);
    }
}
