/*
 * Turns a download exception into a negative int error code. An ErrorCodeException's own code
 * comes first, then a fixed chain of instanceof checks, then a scan of the upper-cased message for
 * errno names and phrases, and finally -1 when nothing matches. The first match wins at every
 * stage. stackTraceString separately renders an exception's stack trace into a shared buffer.
 */
package com.tencent.klevin.download.log;

import android.text.TextUtils;

import com.tencent.klevin.download.core.exception.ErrorCodeException;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

/**
 * Maps download exceptions to error codes.
 */
public class DownloadErrors {
    /**
     * One buffer reused by every stackTraceString call, which is why that method is synchronized
     * and resets it first.
     */
    private static ByteArrayOutputStream buffer = new ByteArrayOutputStream(8192);

    public static int toErrorCode(Exception e) {
        // The message may be null; it is used only after TextUtils.isEmpty has ruled out null and
        // empty.
        String msg = e.getMessage();

        // 自定义异常判断
        if (e instanceof ErrorCodeException) {
            return ((ErrorCodeException) e).getErrorCode();
        }

        // 常规异常判断
        if (e instanceof FileNotFoundException) {
            return -110000;
        }
        if (e instanceof UnknownHostException) {
            return -100300;
        }
        if (e instanceof SocketTimeoutException) {
            return -100100;
        }
        if (e instanceof SSLException) {
            return -120000;
        }
        if (e instanceof ConnectException) {
            return -100400;
        }
        if (e instanceof MalformedURLException) {
            return -100200;
        }
        if (e instanceof ClosedChannelException) {
            return -300002;
        }
        if (e instanceof ProtocolException) {
            return -400002;
        }

        // 错误信息解析
        if (!TextUtils.isEmpty(msg)) {
            // Upper-casing makes the search ignore case: "No space left on device" becomes "NO
            // SPACE LEFT ON DEVICE" and maps to -300010.
            Integer errorCode = messageToErrorCode(msg.toUpperCase());
            if (errorCode != null) {
                return errorCode;
            }
        }

        return -1;
    }

    private static Integer messageToErrorCode(String msg) {
        // Checked in order, so a message holding both OFFSET and ENOSPC yields -100001.
        if (msg.contains("OFFSET")) {
            return -100001;
        }
        if (msg.contains("ENOSPC") || msg.contains("NO SPACE LEFT")) {
            return -300010;
        }
        if (msg.contains("EROFS")) {
            return -300012;
        }
        if (msg.contains("ENOENT")) {
            return -300011;
        }
        if (msg.contains("EBUSY")) {
            return -300013;
        }
        if (msg.contains("EACCES") || msg.contains("PERMISSION DENIED")) {
            return -300014;
        }
        if (msg.contains("CONNECTION RESET") || msg.contains("ECONNRESET")) {
            return -100500;
        }
        // Gives the same code as a SocketTimeoutException, so a timeout reported only in the
        // message is counted the same way.
        if (msg.contains("ETIMEDOUT")) {
            return -100100;
        }
        if (msg.contains("UNEXPECTED STATUS LINE")) {
            return -100002;
        }
        if (msg.contains("UNEXPECTED END OF STREAM")) {
            return -400003;
        }
        // Null tells toErrorCode that nothing matched, so it falls back to -1.
        return null;
    }

    public static synchronized String stackTraceString(Exception e) {
        // Clearing first means the result holds only this exception's trace.
        buffer.reset();
        PrintStream printStream = new PrintStream(buffer);
        e.printStackTrace(printStream);
        printStream.flush();
        printStream.close();
        return buffer.toString();
    }
}
