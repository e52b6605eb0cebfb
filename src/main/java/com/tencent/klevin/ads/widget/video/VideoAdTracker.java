/*
 * Detects playback stalls by sampling the player's position on the main thread every
 * CHECK_INTERVAL_MS. The check runnable reposts itself, start begins the cycle, and stop or
 * release cancels it and closes any open stall. endStall is the single place where a stall is
 * counted and the listener is told the cumulative totals.
 */
package com.tencent.klevin.ads.widget.video;

import android.os.SystemClock;

import com.tencent.klevin.base.videoplayer.TaskScheduler;
import com.tencent.klevin.base.videoplayer.VideoAdPlayer;
import com.tencent.klevin.base.videoplayer.VideoPlayer;

/**
 * Watches a playing video for stalls: while it is watched, a position that does not move between
 * two checks is a stall, which ends when the position moves or watching stops. After each stall
 * the listener gets the count and total time of the stalls so far.
 */
public class VideoAdTracker {
    /**
     * Sampling period; a freeze shorter than this can fall between two checks and go unseen.
     */
    public static final long CHECK_INTERVAL_MS = 500;
    /**
     * The only type this tracker ever passes to the listener.
     */
    public static final int TYPE_STALL = 1;
    private final VideoPlayer player;
    private final VideoAdTrackerListener listener;
    /**
     * Position read at the previous check; an equal position on the next check opens a stall.
     */
    private int lastPosition;
    /**
     * Uptime at which the open stall was first noticed, or 0 when no stall is open.
     */
    private long stallStart;
    /**
     * Running totals over the tracker's life; they are never reset, so each report is cumulative.
     */
    private int stallCount;
    private int stallDurationMs;
    /**
     * Guards start so that a second call does not post a second check loop.
     */
    private boolean watching;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            int position = player.getCurrentPosition();
            if (position == lastPosition) {
                // Only the first unchanged check sets the start, so a stall spanning several
                // checks keeps its earliest time. That time is the check that noticed the freeze,
                // not the moment playback stopped.
                if (stallStart == 0) {
                    stallStart = SystemClock.uptimeMillis();
                }
            } else {
                // Movement closes any open stall; when none is open, endStall does nothing.
                endStall();
            }
            lastPosition = position;
            // Reposts itself every time; the loop ends only when stop removes the pending post.
            TaskScheduler.postDelayed(this, CHECK_INTERVAL_MS);
        }
    };

    /**
     * Keeps the player and listener; with a null player, start returns without scheduling
     * anything.
     */
    public VideoAdTracker(VideoPlayer player, VideoAdPlayer adPlayer, VideoAdTrackerListener listener) {
        this.player = player;
        this.listener = listener;
    }

    public void start() {
        // Returns early when a loop is already running, or when there is no player to sample.
        if (watching || player == null) {
            return;
        }
        watching = true;
        // Seeds the baseline so the first check compares against the position at start rather than
        // a stale value.
        lastPosition = player.getCurrentPosition();
        TaskScheduler.postDelayed(check, CHECK_INTERVAL_MS);
    }

    public void stop() {
        watching = false;
        // Removing the pending check is what ends the self-reposting loop.
        TaskScheduler.removeCallbacks(check);
        // Closes any open stall so its time up to now is counted and reported.
        endStall();
    }

    public void release() {
        stop();
    }

    private void endStall() {
        // stallStart of 0 means no stall is open, so repeated stop calls report nothing.
        if (stallStart != 0) {
            stallCount++;
            // Example: a stall noticed at uptime 10000 and ended at 11500 adds 1500 ms. The int
            // total holds up to about 24.8 days of stall time.
            stallDurationMs += (int) (SystemClock.uptimeMillis() - stallStart);
            stallStart = 0;
            // After stalls of 800 and 1500 ms, the listener receives count 2 and 2300, not the
            // last stall alone.
            listener.onBufferStats(stallCount, stallDurationMs, TYPE_STALL);
        }
    }

    /**
     * Receives the cumulative stall count, total stall milliseconds and TYPE_STALL after every
     * closed stall.
     */
    public interface VideoAdTrackerListener {
        void onBufferStats(int count, int durationMs, int type);
    }
}
