package com.tencent.klevin.ads.widget.video.controller;

import com.tencent.klevin.ads.bean.AdInfo;
import com.tencent.klevin.ads.widget.video.VideoAdTracker;
import com.tencent.klevin.base.log.KlevinLog;
import com.tencent.klevin.base.videoplayer.PlayerState;
import com.tencent.klevin.base.videoplayer.VideoAdPlayer;
import com.tencent.klevin.base.videoplayer.m.ProgressReporter;
import com.tencent.klevin.event.report.AdEventReporter;
import com.tencent.klevin.protocol.sspservice.nano.Sspservice;

import java.util.HashMap;
import java.util.Map;

public class AdVideoController extends ProgressReporter implements VideoAdTracker.VideoAdTrackerListener {

    
    private String adSessionId;
    private AdInfo adInfo;
    private boolean startReported;
    private boolean playStarted;
    private boolean completeReported;
    private VideoAdTracker audioFocusController;
    private VideoAdPlayer player2;
    private volatile long totalPlayTime = 0;
    private volatile long lastResumeTime = 0;
    private boolean trackingEnabled = false;
    private int stuckCount = 0;
    private int stuckDuration = 0;
    
    /**
     * progress and duration are in milliseconds and are compared as whole seconds. With duration
     * 60000, the marks fall at 15 s, 30 s and 45 s. When duration is under 4000, all three marks
     * can be equal; because of the else-if, only the first one that matches is tracked.
     */
    private void reportProgress(int progress, int duration) {
        int progress100 = progress / 1000;
        int one_4_Interval = duration / 4000;
        int half_Interval = duration / 2000;
        int three_4_Interval = duration * 3 / 4000;
        if (progress100 == one_4_Interval) {
            trackEvent("ad_apk_play_one_quarter");
        } else if (progress100 == half_Interval) {
            trackEvent("ad_apk_play_one_half");
        } else if (progress100 == three_4_Interval) {
            trackEvent("ad_apk_play_three_quarter");
        }
    }

    /**
     * Nothing is sent until setAdInfo has been called. The type goes under the placeholder key
     * "{PLAY_EVENT_TYPE}".
     */
    private void trackEvent(String type) {
        if (adInfo == null) {
            return;
        }
        Map <String,Object> extra = new HashMap<>(1);
        extra.put("{PLAY_EVENT_TYPE}",type);
        adInfo.trackingEvent(6,extra);
    }

    private void reportEvent(String eventCode, int errCode, String errMsg, String extra, String status, int costTime) {
        // If adInfo is null, the report still goes out, with an empty requestId and a null
        // position.
        String requestId = adInfo != null ? adInfo.getRequestId() : "";
        Sspservice.Position position = adInfo != null ? adInfo.getPosition() : null;
        KlevinLog.log("KLEVINSDK_AdVideoController", "play report " + eventCode + ", code: " + errCode
                + ", msg: " + errMsg + ", costTime: " + costTime);
        AdEventReporter.report(adSessionId, requestId, eventCode, errCode, errMsg, extra, 0, "", status, position,
                costTime);
    }
    
    /**
     * startReported limits the start event to once per controller.
     */
    @Override
    public void onPlayStart() {
        super.onPlayStart();
        if (!startReported) {
            startReported = true;
            trackEvent("ad_apk_play_start");
        }
    }

    @Override
    public void onTimeUpdate(int progress, int duration) {
        super.onTimeUpdate(progress, duration);
        reportProgress(progress, duration);
    }

    /**
     * Only the latest counts are kept; each call overwrites the previous values, and type is
     * ignored.
     */
    @Override
    public void onBufferStats(int count, int duration, int type) {
        stuckCount = count;
        stuckDuration = duration;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setPlayer(VideoAdPlayer player) {
        this.player2 = player;
    }

    public void setSessionId(String sessionId) {
        this.adSessionId = sessionId;
    }

    public void setTrackingEnabled(boolean enable) {
        this.trackingEnabled = enable;
    }
    
    /**
     * The resume event is tracked only after onStart has set playStarted. Timing restarts from
     * now, and the tracker is stopped while playback runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (playStarted) {
            trackEvent("ad_apk_play_resume");
        }
        if (trackingEnabled) {
            lastResumeTime = System.currentTimeMillis();
            cancelPolling();
            reportEvent("player_resume", 0, "", "", "start", 0);
        }
    }
    
    /**
     * The tracker is created once, on the first tracked start, so setPlayer must be called before
     * this. A later setPlayer does not reach the existing tracker.
     */
    @Override
    public void onStart() {
        super.onStart();
        playStarted = true;
        if (trackingEnabled) {
            lastResumeTime = System.currentTimeMillis();
            if (audioFocusController == null) {
                audioFocusController = new VideoAdTracker(player, player2, this);
            }
            cancelPolling();
            reportEvent("player_start", 0, "", "", "start", 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause event is tracked only when the player really is in the PAUSE state.
        if (player != null && playStarted && player.getVideoState() == PlayerState.PAUSE) {
            trackEvent("ad_apk_play_pause");
        }
        if (trackingEnabled) {
            // If no resume time was recorded, nothing is added. The time played since the last
            // start or resume is added in milliseconds.
            if (lastResumeTime != 0) {
                totalPlayTime += System.currentTimeMillis() - lastResumeTime;
            }
            schedulePolling();
        }
    }

    /**
     * player_end is reported even when tracking is off. totalPlayTime is cast to int. The stuck
     * count is sent in the errCode field and the stuck duration in costTime.
     */
    @Override
    public void release() {
        if (audioFocusController != null) {
            audioFocusController.release();
            audioFocusController = null;
        }
        player2 = null;
        super.release();
        reportEvent("player_end", 0, "", "", "success", (int)totalPlayTime);
        if (stuckCount > 0 && stuckDuration > 0) {
            reportEvent("player_stuck", stuckCount, "", "", "success", stuckDuration);
        }
    }

    @Override
    public void onVideoComplete() {
        super.onVideoComplete();
        if (!completeReported) {
            completeReported = true;
            trackEvent("ad_apk_play_complete");
        }
        if (trackingEnabled) {
            if (lastResumeTime != 0) {
                totalPlayTime += System.currentTimeMillis() - lastResumeTime;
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
            }
            schedulePolling();
        }
        // The error is reported whether or not tracking is enabled.
        reportEvent("player_error", what, "what = " + what + ", extra = " + extra, "", "error", 0);
    }
    

    /**
     * The tracker runs while playback is paused, complete or failed, and stops again when playback
     * starts or resumes.
     */
    private void schedulePolling() {
        if (audioFocusController != null) {
            audioFocusController.start();
        }
    }
    
    private void cancelPolling() {
        if (trackingEnabled && audioFocusController != null) {
            audioFocusController.stop();
        }
    }
}
