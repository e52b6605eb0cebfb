/*
 * Turns video player callbacks into ad tracking events and player reports. One-time start,
 * quarter, half, three-quarter and complete marks, plus pause and resume, go through the ad info's
 * tracking call. Start, resume, error, end and stall figures go to the event reporter. When
 * tracking is enabled, wall-clock playing time is summed from each start or resume to the next
 * pause, completion or error. A tracker built on the first tracked start runs while playing and is
 * stopped otherwise. The setters should be called before playback begins, because the callbacks
 * read the fields as they stand at that moment.
 */
package com.tencent.klevin.ads.widget.video.controller;

import com.tencent.klevin.ads.bean.AdInfo;
import com.tencent.klevin.ads.widget.video.VideoAdTracker;
import com.tencent.klevin.base.videoplayer.PlayerState;
import com.tencent.klevin.base.videoplayer.VideoAdPlayer;
import com.tencent.klevin.base.videoplayer.m.ProgressReporter;
import com.tencent.klevin.core.report.EventReporter;
import com.tencent.klevin.download.log.KlevinLogger;
import com.tencent.klevin.protocol.sspservice.nano.Sspservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Gets playback callbacks through its superclass, which also supplies the player field read in
 * onVideoPause, and passes itself as the tracker's listener.
 */
public class AdVideoController extends ProgressReporter implements VideoAdTracker.VideoAdTrackerListener {

    
    private String adSessionId;
    private AdInfo adInfo;
    private boolean startReported;
    /**
     * Set by onVideoStart; pause and resume events are tracked only once it is set, so neither
     * fires before the first start.
     */
    private boolean playStarted;
    private boolean completeReported;
    /**
     * Each mark flag latches once and nothing in this class clears it, so the same controller
     * never tracks a mark twice.
     */
    private boolean quarterReported;
    private boolean halfReported;
    private boolean threeQuarterReported;
    /**
     * Created on the first onVideoStart with tracking enabled and reused until release clears it.
     */
    private VideoAdTracker audioFocusController;
    private VideoAdPlayer adPlayer;
    /**
     * Milliseconds of playing time summed over closed segments; release reports it cast to int.
     */
    private volatile long totalPlayTime = 0;
    /**
     * Start of the open playing segment, or 0 when none is open; the 0 check keeps a pause
     * followed by an error from counting one segment twice.
     */
    private volatile long lastResumeTime = 0;
    private boolean trackingEnabled = false;
    /**
     * Latest stall count and stall time from onBufferStats; each call overwrites the previous
     * values instead of adding to them.
     */
    private int stuckCount = 0;
    private int stuckDuration = 0;
    
    /**
     * progress and duration are in milliseconds and are compared as whole seconds. With duration
     * 60000, the marks fall at 15 s, 30 s and 45 s. Each mark is tracked once, when the progress
     * first reaches it; because of the else-if, one call tracks at most one mark.
     */
    private void reportProgress(int progress, int duration) {
        // Example with duration 10000: the marks are 2, 5 and 7 seconds, since 30000 / 4000
        // truncates 7.5 to 7. One update at 9000 ms tracks only the quarter mark, and the next two
        // updates track half and then three-quarter. With duration 0 all marks are 0, so the first
        // three updates each track one mark.
        int progressSeconds = progress / 1000;
        int quarterMark = duration / 4000;
        int halfMark = duration / 2000;
        int threeQuarterMark = duration * 3 / 4000;
        if (!quarterReported && progressSeconds >= quarterMark) {
            quarterReported = true;
            trackEvent("ad_apk_play_one_quarter");
        } else if (!halfReported && progressSeconds >= halfMark) {
            halfReported = true;
            trackEvent("ad_apk_play_one_half");
        } else if (!threeQuarterReported && progressSeconds >= threeQuarterMark) {
            threeQuarterReported = true;
            trackEvent("ad_apk_play_three_quarter");
        }
    }

    /**
     * Does nothing while no ad info is set; otherwise sends a one-entry map that carries the event
     * name under the placeholder key.
     */
    private void trackEvent(String type) {
        if (adInfo == null) {
            return;
        }
        Map <String,Object> extra = new HashMap<>(1);
        extra.put("{PLAY_EVENT_TYPE}",type);
        adInfo.trackingEvent(6,extra);
    }

    /**
     * Uses an empty request id and a null position when no ad info is set, logs the event, then
     * forwards it with the session id as last set.
     */
    private void reportEvent(String eventCode, int errCode, String errMsg, String extra, String status, int costTime) {
        String requestId = adInfo != null ? adInfo.getRequestId() : "";
        Sspservice.Position position = adInfo != null ? adInfo.getPosition() : null;
        KlevinLogger.debug("KLEVINSDK_AdVideoController", "play report " + eventCode + ", code: " + errCode
                + ", msg: " + errMsg + ", costTime: " + costTime);
        EventReporter.report(adSessionId, requestId, eventCode, errCode, errMsg, extra, 0, "", status, position,
                costTime);
    }
    
    /**
     * The start event is tracked once per controller, even if the player signals start again.
     */
    @Override
    public void onPlayStart() {
        super.onPlayStart();
        if (!startReported) {
            startReported = true;
            trackEvent("ad_apk_play_start");
        }
    }

    /**
     * The superclass handles the update first, then the marks are checked against millisecond
     * progress and duration.
     */
    @Override
    public void onTimeUpdate(int progress, int duration) {
        super.onTimeUpdate(progress, duration);
        reportProgress(progress, duration);
    }

    /**
     * Only stores the figures; they are reported once, from release.
     */
    @Override
    public void onBufferStats(int count, int duration, int type) {
        stuckCount = count;
        stuckDuration = duration;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Should be set before onVideoStart, because the tracker is built with the value held at that
     * moment and is not rebuilt.
     */
    public void setPlayer(VideoAdPlayer player) {
        this.adPlayer = player;
    }

    public void setSessionId(String sessionId) {
        this.adSessionId = sessionId;
    }

    public void setTrackingEnabled(boolean enable) {
        this.trackingEnabled = enable;
    }
    
    /**
     * The resume event is tracked only after onVideoStart has set playStarted. Timing restarts from
     * now, and the tracker is stopped while playback runs.
     */
    @Override
    public void onVideoResume() {
        super.onVideoResume();
        // A resume before the first onVideoStart is not tracked as an ad event.
        if (playStarted) {
            trackEvent("ad_apk_play_resume");
        }
        if (trackingEnabled) {
            // Opens a new timed segment; its length is added on the next pause, completion or
            // error.
            lastResumeTime = System.currentTimeMillis();
            cancelPolling();
            reportEvent("player_resume", 0, "", "", "start", 0);
        }
    }
    
    @Override
    public void onVideoStart() {
        super.onVideoStart();
        // Set even when tracking is off, so pause and resume events are tracked either way.
        playStarted = true;
        if (trackingEnabled) {
            lastResumeTime = System.currentTimeMillis();
            // Built once and reused across restarts until release sets it back to null.
            if (audioFocusController == null) {
                audioFocusController = new VideoAdTracker(player, adPlayer, this);
            }
            cancelPolling();
            reportEvent("player_start", 0, "", "", "start", 0);
        }
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // Tracked only after a start and only when the player itself reports the PAUSE state; a
        // pause callback in any other state adds no event.
        if (player != null && playStarted && player.getVideoState() == PlayerState.PAUSE) {
            trackEvent("ad_apk_play_pause");
        }
        if (trackingEnabled) {
            if (lastResumeTime != 0) {
                // Example: a segment opened at 1000 and paused at 4500 adds 3500 ms.
                // lastResumeTime then returns to 0, so a later completion adds nothing for this
                // segment.
                totalPlayTime += System.currentTimeMillis() - lastResumeTime;
                lastResumeTime = 0;
            }
            schedulePolling();
        }
    }

    @Override
    public void release() {
        // Clearing the tracker here means a later tracked onVideoStart builds a new one.
        if (audioFocusController != null) {
            audioFocusController.release();
            audioFocusController = null;
        }
        adPlayer = null;
        super.release();
        // player_end is reported whether or not tracking is enabled, with the summed playing time
        // as its cost time.
        reportEvent("player_end", 0, "", "", "success", (int)totalPlayTime);
        // A stall report needs both a positive count and a positive duration; the count goes as
        // the error code and the stall time as the cost time.
        if (stuckCount > 0 && stuckDuration > 0) {
            reportEvent("player_stuck", stuckCount, "", "", "success", stuckDuration);
        }
    }

    @Override
    public void onVideoComplete() {
        super.onVideoComplete();
        // Completion is tracked only once per controller, however often the player completes.
        if (!completeReported) {
            completeReported = true;
            trackEvent("ad_apk_play_complete");
        }
        if (trackingEnabled) {
            if (lastResumeTime != 0) {
                totalPlayTime += System.currentTimeMillis() - lastResumeTime;
                lastResumeTime = 0;
            }
            schedulePolling();
        }
        
    }

    @Override
    public void onVideoError(int what, int extra) {
        super.onVideoError(what, extra);
        if (trackingEnabled) {
            if (lastResumeTime != 0) {
                totalPlayTime += System.currentTimeMillis() - lastResumeTime;
                lastResumeTime = 0;
            }
            schedulePolling();
        }
        // The error report is sent even with tracking disabled; the value of what is both the
        // error code and part of the message.
        reportEvent("player_error", what, "what = " + what + ", extra = " + extra, "", "error", 0);
    }
    

    /**
     * The tracker watches for stalls while playback runs: it stops when playback is paused,
     * complete or failed, and starts again when playback starts or resumes.
     */
    private void schedulePolling() {
        // Does nothing before the first tracked start or after release, when no tracker exists.
        if (audioFocusController != null) {
            audioFocusController.stop();
        }
    }
    
    private void cancelPolling() {
        // Starts the tracker; if none has been built yet, as on a resume before any tracked start,
        // nothing happens.
        if (trackingEnabled && audioFocusController != null) {
            audioFocusController.start();
        }
    }
}
