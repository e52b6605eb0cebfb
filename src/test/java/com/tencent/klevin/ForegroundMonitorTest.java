/*
 * Checks that the process-wide foreground monitor reports foreground while at least one activity
 * is started and background once the last one stops, by driving Robolectric activity lifecycles
 * against the shared singleton. A recording proxy stands in for the listener, so the test can
 * assert the exact callback sequence, that a listener added twice is notified once per change, and
 * that it hears nothing after removal.
 */
package com.tencent.klevin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.klevin.lifecycle.ForegroundMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import cn.xg.advert.Recorder;

@RunWith(RobolectricTestRunner.class)
public class ForegroundMonitorTest {

    @Test
    public void theForegroundFollowsTheActivitiesStartedAndStopped() {
        ForegroundMonitor monitor = ForegroundMonitor.getInstance();
        Recorder recorder = new Recorder();
        ForegroundMonitor.ForegroundListener listener = recorder.as(ForegroundMonitor.ForegroundListener.class);
        monitor.register(RuntimeEnvironment.getApplication());
        monitor.addListener(listener);
        // Adding the same listener a second time must not double the callbacks: the assertion
        // below expects each transition once.
        monitor.addListener(listener);

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(monitor.isForeground());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // Stopping the first of two started activities still leaves one started, so the app stays
        // in the foreground and no onBackground fires yet.
        first.pause().stop();
        assertTrue(monitor.isForeground());
        second.pause().stop();
        assertFalse(monitor.isForeground());
        assertEquals(List.of("onForeground", "onBackground"), recorder.take());

        monitor.removeListener(listener);
        // After removal a new activity brings the app to the foreground again, yet the second take
        // must see no new call.
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of(), recorder.take());
    }
}
