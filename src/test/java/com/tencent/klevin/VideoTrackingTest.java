/*
 * Tests video progress polling and play tracking with a fake player whose position is advanced by
 * hand together with the main looper's clock. ProgressReporter polls the player about once a
 * second while playing and reports percent and position over duration. AdVideoController, given
 * the same player through ProgressReporter's setPlayer, fires tracking URLs for start, quarters
 * and completion and posts player events to the event report URL, both collected by a local
 * AdServer.
 */
package com.tencent.klevin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.klevin.ads.bean.AdInfo;
import com.tencent.klevin.ads.widget.video.controller.AdVideoController;
import com.tencent.klevin.base.videoplayer.PlayerState;
import com.tencent.klevin.base.videoplayer.VideoPlayer;
import com.tencent.klevin.base.videoplayer.m.ProgressReporter;
import com.tencent.klevin.core.report.EventReporter;
import com.tencent.klevin.protocol.sspservice.nano.Sspservice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.xg.advert.DartSide;
import server.AdServer;

@RunWith(RobolectricTestRunner.class)
public class VideoTrackingTest {
    /** A 10 s video that plays while the clock runs. */
    private static class Player implements VideoPlayer {
        int position;
        /**
         * Starts PLAYING and never changes, so polling stops only through the reporter's own pause
         * and complete calls.
         */
        PlayerState state = PlayerState.PLAYING;

        @Override
        public int getCurrentPosition() {
            return position;
        }

        @Override
        public int getDuration() {
            return 10000;
        }

        @Override
        public PlayerState getVideoState() {
            return state;
        }
    }

    private final Player player = new Player();

    /** Plays one second: the clock and the position move together. */
    private void playSecond() {
        // The position moves before the clock, so the poll due at this second reads the new
        // position.
        player.position += 1000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void progressIsPolledEverySecondWhilePlaying() {
        ProgressReporter reporter = new ProgressReporter();
        List<Integer> progress = new ArrayList<>();
        List<String> times = new ArrayList<>();
        reporter.setPlayer(player);
        reporter.setProgressListener(progress::add);
        reporter.setTimeListener((pos, duration) -> times.add(pos + "/" + duration));
        // Start reports 0 percent and 0/10000 at once, and the next poll comes a second later.
        reporter.onVideoStart();
        DartSide.idle();
        playSecond();
        // The poll after one second read 1000 of 10000, reported as 10 percent; the pause then
        // ends polling, so the next second reports nothing.
        reporter.onVideoPause();
        playSecond();
        // Completion reports 100 percent directly but, as the times list shows, no position.
        reporter.onVideoComplete();
        DartSide.idle();
        assertEquals(List.of(0, 10, 100), progress);
        assertEquals(List.of("0/10000", "1000/10000"), times);
    }

    @Test
    public void aPlayedVideoTracksStartQuartersAndCompleteOnceAndReportsItsPlayTime() throws Exception {
        try (AdServer server = new AdServer()) {
            EventReporter.reportUrl = server.url("/event");
            // The tracking URLs sit under key 6 and hold a {PLAY_EVENT_TYPE} macro, which the
            // controller replaces with each play event's name.
            AdInfo ad = new AdInfo("req-1", 3, new Sspservice.Position(),
                    Map.of(6, Collections.singletonList(server.url("/track?e={PLAY_EVENT_TYPE}"))));
            AdVideoController controller = new AdVideoController();
            ((ProgressReporter) controller).setPlayer(player);
            controller.setAdInfo(ad);
            controller.setSessionId("session-1");
            controller.setTrackingEnabled(true);
            controller.onVideoStart();
            controller.onPlayStart();
            // Ten one-second steps play the whole 10 s video, passing its 25, 50 and 75 percent
            // marks.
            for (int i = 0; i < 10; i++) {
                playSecond();
                controller.onBufferUpdate(50);
            }
            controller.onVideoComplete();
            controller.release();
            // Tracking and reporting arrive asynchronously, so the test waits for at least 8
            // requests, five of them tracking hits.
            DartSide.await(() -> server.received().size() >= 8);

            List<String> tracked = new ArrayList<>();
            List<String> reported = new ArrayList<>();
            for (String request : server.received()) {
                if (request.startsWith("/track")) {
                    tracked.add(request.trim());
                } else {
                    // Any other request is an event post; the regex keeps only its eventCode
                    // value.
                    reported.add(request.replaceAll(".*\"eventCode\":\"(\\w+)\".*", "$1"));
                }
            }
            // Arrival order is not fixed, so the list is sorted; each milestone must appear
            // exactly once although the controller saw many polls.
            Collections.sort(tracked);
            assertEquals(List.of("/track?e=ad_apk_play_complete", "/track?e=ad_apk_play_one_half",
                    "/track?e=ad_apk_play_one_quarter", "/track?e=ad_apk_play_start", "/track?e=ad_apk_play_three_quarter"),
                    tracked);
            // containsAll leaves room for report events other than start and end.
            assertTrue(reported.containsAll(List.of("player_start", "player_end")));
        } finally {
            EventReporter.reportUrl = "";
        }
    }
}
