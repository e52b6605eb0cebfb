/*
 * Interface for injecting annotated views and event methods into a view, an activity or any
 * handler object. The three-argument form also inflates the layout first and returns the root
 * view.
 */
package sjm.xuitls;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sets up annotated views and events: @ContentView, @ViewInject and @Event.
 */
public interface ViewInjector {

    void inject(View view);

    /**
     * The handler's annotated fields and methods are resolved against views found in view.
     */
    void inject(Object handler, View view);

    void inject(Activity activity);

    /** Inflates the handler's @ContentView and injects the handler from it. */
    View inject(Object handler, LayoutInflater inflater, ViewGroup container);
}
