/*
 * Turns video player events into periodic progress callbacks. Start and resume begin a
 * self-rescheduling task that reads position and duration from the attached player once per
 * second. Each reading is sent as a percentage to the progress listener, as milliseconds to the
 * onTimeUpdate hook, and then to the time listener. Pause, stop and error cancel the task.
 * Completion posts a final 100. Buffer updates trigger an extra reading before being forwarded.
 * setPlayer must be called before readings can be reported, and release detaches the player and
 * progress listener.
 */
package com.tencent.klevin.base.videoplayer.m;

import com.tencent.klevin.KlevinManager;
import com.tencent.klevin.base.videoplayer.BasePlayerListener;
import com.tencent.klevin.base.videoplayer.ProgressListener;
import com.tencent.klevin.base.videoplayer.TaskScheduler;
import com.tencent.klevin.base.videoplayer.VideoPlayer;

public class ProgressReporter extends BasePlayerListener implements VideoPlayer.BufferListener {

    // Reports the playback position and reschedules itself once per second.
    private Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            try {
                notifyProgress();
                // The next run is queued only after notifyProgress returns, so an exception thrown
                // there skips this call and ends the one-second chain until polling is scheduled
                // again.
                TaskScheduler.postDelayed(progressTask, 1000L);
            } catch (Throwable e) {
                KlevinManager.reportException(e);
            }
        }
    };

    public VideoPlayer player;
    private VideoPlayer.BufferListener bufferListener;
    public ProgressListener progressListener;
    private VideoPlayer.TimeListener timeListener;
    /**
     * True while a progress chain is queued or running, so that a start followed by a resume does
     * not queue a second, parallel chain.
     */
    private boolean scheduled;

    @Override
    public void onVideoPrepared() {
        super.onVideoPrepared();
    }

    @Override
    public void onVideoStart() {
        super.onVideoStart();
        schedulePolling();
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        schedulePolling();
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        cancelPolling();
    }

    @Override
    public void onVideoStop() {
        super.onVideoStop();
        cancelPolling();
    }

    @Override
    public void onVideoComplete() {
        super.onVideoComplete();
        // The final 100 is posted on its own because the last polled value is truncated and can
        // stop short, for example 9990 ms of 10000 gives 99.
        cancelPolling();
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (progressListener != null) {
                        progressListener.onProgress(100);
                    }
                } catch (Throwable e) {
                    KlevinManager.reportException(e);
                }
            }
        });
    }

    private void schedulePolling() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        // The first report is posted without delay, and later reports then follow one second
        // apart.
        TaskScheduler.post(progressTask);
    }

    private void cancelPolling() {
        // The flag is cleared after the pending task is removed, so the next start or resume
        // queues a fresh chain.
        TaskScheduler.removeCallbacks(progressTask);
        scheduled = false;
    }

    @Override
    public void onVideoError(int what, int extra) {
        super.onVideoError(what, extra);
        cancelPolling();
    }

    @Override
    public void onBufferUpdate(int progress) {
        // Each buffer update also reports progress, outside the one-second cadence, before the
        // update is passed on.
        notifyProgress();
        if (bufferListener != null) {
            bufferListener.onBufferUpdate(progress);
        }
    }

    private void notifyProgress() {
        VideoPlayer player = this.player;
        if (player == null) {
            return;
        }
        final int curPos = player.getCurrentPosition();
        final int duration = player.getDuration();
        if (curPos < 0 || duration <= 0) {
            return;
        }
        // Integer division truncates, so 4567 ms of 10000 ms gives 45.
        final int progress = curPos * 100 / duration;
        if (progressListener != null) {
            progressListener.onProgress(progress);
        }
        // The subclass hook runs after the percentage callback and before the time listener, with
        // the same millisecond values.
        onTimeUpdate(curPos, duration);
        if (timeListener != null) {
            timeListener.onTimeUpdate(curPos, duration);
        }
    }

    /**
     * Empty by default, so subclasses can override it to receive every reading that passed the
     * checks in notifyProgress.
     */
    public void onTimeUpdate(int currentPosMs, int durationMs) {
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setBufferListener(VideoPlayer.BufferListener bufferListener) {
        this.bufferListener = bufferListener;
    }

    public void setTimeListener(VideoPlayer.TimeListener timeListener) {
        this.timeListener = timeListener;
    }

    public void setPlayer(VideoPlayer player) {
        this.player = player;
    }

    public void release() {
        if (progressTask != null) {
            // The runnable is used as the token, so every queued run of it is removed before the
            // reference is dropped.
            TaskScheduler.removeCallbacksAndMessages(progressTask);
            progressTask = null;
        }
        scheduled = false;
        player = null;
        progressListener = null;
    }
}
