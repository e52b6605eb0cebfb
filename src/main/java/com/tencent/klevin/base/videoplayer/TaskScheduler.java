/*
 * Sends the SDK's immediate and delayed tasks through one handler bound to the main looper.
 * Posting and cancelling from any thread therefore target the same queue, and every task runs on
 * the main thread.
 */
package com.tencent.klevin.base.videoplayer;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the SDK's tasks on the main thread.
 */
public final class TaskScheduler {
    /**
     * Created when the class loads; it always uses the main looper, whichever thread first touches
     * the class.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private TaskScheduler() {
    }

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    public static void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }

    /** Removes the tasks and messages posted with this token, or every one for null. */
    public static void removeCallbacksAndMessages(Object token) {
        // A Runnable token is removed as a task. Any other token, including null, goes to
        // removeCallbacksAndMessages, where null clears every pending entry of this handler.
        if (token instanceof Runnable) {
            handler.removeCallbacks((Runnable) token);
        } else {
            handler.removeCallbacksAndMessages(token);
        }
    }
}
