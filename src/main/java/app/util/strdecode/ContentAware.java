/*
 * Declares the content page contract. The page can be hidden, shown in the host's view by id, or
 * added to that view through the caller's fragment manager. Its fragment is exposed for hosts that
 * place it themselves.
 */
package app.util.strdecode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The content page as the SDK hands it to the app.
 */
public interface ContentAware {

    void hideContentPage();

    /** Shows the page in the host activity's view viewId. */
    void showContentPage(int viewId);

    /** Adds the page to the view viewId with the caller's fragment manager. */
    void addContentPage(int viewId, FragmentManager fragmentManager);

    Fragment getFragment();
}
