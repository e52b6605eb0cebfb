/*
 * Declares the express content page contract: hiding the page, showing it in a view by id, and
 * exposing its fragment.
 */
package app.util.strdecode;

import androidx.fragment.app.Fragment;

/**
 * The express content page as the SDK hands it to the app.
 */
public interface ExpressAware {

    void hideContentPage();

    void showContentPage(int viewId);

    Fragment getFragment();
}
