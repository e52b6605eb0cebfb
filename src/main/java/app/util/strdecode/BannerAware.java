/*
 * Declares the banner contract: attaching the banner to a container, resuming it and changing its
 * visibility.
 */
package app.util.strdecode;

import android.view.ViewGroup;

/**
 * The banner as the SDK hands it to the app.
 */
public interface BannerAware {

    void attachContainer(ViewGroup container);

    void resume();

    void setVisibility(int visibility);
}
