/*
 * Tracks whether the app has any started activity by counting start and stop lifecycle callbacks
 * on one shared instance. The first start sets the foreground flag and tells every live listener
 * onForeground. The stop that brings the count back to zero clears the flag and tells them
 * onBackground. Counting begins only after register or registerCallbacks has hooked the instance
 * into the Application. Listeners are held through weak references and pruned as they are
 * collected.
 */
package com.tencent.klevin.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    public static class InstanceHolder {
        /**
         * The holder idiom creates the instance on first getInstance call, with the
         * class-initialization guarantee making that creation happen once.
         */
        private static final ForegroundMonitor INSTANCE = new ForegroundMonitor();

        public static ForegroundMonitor getInstance() {
            return INSTANCE;
        }
    }

    public static ForegroundMonitor getInstance() {
        return InstanceHolder.getInstance();
    }
    private boolean registered;
    /**
     * volatile so isForeground callers on other threads see the latest value written by the
     * lifecycle callbacks.
     */
    private volatile boolean inForeground;
    private ArrayList<WeakReference<ForegroundListener>> listeners = new ArrayList();
    private int startedCount = 0;

    private ForegroundMonitor() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ForegroundListener listener;
        // Post-increment compares the old value, so only the 0 to 1 step notifies. With two
        // activities started, the count goes 1 then 2 and only the first start fires.
        if (startedCount++ == 0) {
            inForeground = true;
            @SuppressWarnings("unchecked")
            ArrayList<WeakReference<ForegroundListener>> snapshot = (ArrayList<WeakReference<ForegroundListener>>) listeners.clone();
            for (WeakReference<ForegroundListener> reference : snapshot) {
                if (reference == null) {
                    continue;
                }
                listener = reference.get();
                if (listener == null) {
                    continue;
                }
                listener.onForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ForegroundListener listener;
        // Only reaching 0 means background. When switching activities, Android starts the next one
        // before stopping the previous, so the count stays above 0. An activity started before
        // registering stops with the count at 0, which stays there.
        if (startedCount > 0 && --startedCount == 0) {
            inForeground = false;
            @SuppressWarnings("unchecked")
            ArrayList<WeakReference<ForegroundListener>> snapshot = (ArrayList<WeakReference<ForegroundListener>>) listeners.clone();
            for (WeakReference<ForegroundListener> reference : snapshot) {
                if (reference == null) {
                    continue;
                }
                listener = reference.get();
                if (listener == null) {
                    continue;
                }
                listener.onBackground();
            }
        }
    }

    public void registerCallbacks(Application application) {
        // Registering twice would deliver each lifecycle event twice and double the count.
        if (registered) {
            return;
        }
        application.registerActivityLifecycleCallbacks(this);
        registered = true;
    }

    public void register(Context context) {
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        // If the application context is not an Application, nothing is registered and the count
        // never moves.
        if (appContext instanceof Application) {
            registerCallbacks((Application) appContext);
        }
    }

    public boolean isForeground() {
        return inForeground;
    }

    /** The listener is held weakly; adding it twice tells it once. */
    public void addListener(ForegroundListener listener) {
        // Because only a weak reference is kept, the caller must hold the listener strongly, or it
        // stops being told once collected.
        removeListener(listener);
        listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(ForegroundListener listener) {
        // Walks backward so removing index i does not shift entries not yet visited; the same pass
        // also drops cleared references.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            ForegroundListener present = listeners.get(i).get();
            if (present == null || present == listener) {
                listeners.remove(i);
            }
        }
    }

    public static interface ForegroundListener {
        public void onForeground();

        public void onBackground();
    }

}
