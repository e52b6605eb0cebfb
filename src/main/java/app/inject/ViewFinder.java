/*
 * Resolves view ids against either a View or an Activity, with the View taking priority, and can
 * narrow a lookup to the subtree under a parent id.
 */
package app.inject;

import android.app.Activity;
import android.view.View;

public final class ViewFinder {
    public Activity activity;
    public View view;

    public ViewFinder(Activity activity) {
        this.activity = activity;
    }

    public ViewFinder(View view) {
        this.view = view;
    }

    public View findViewById(int id) {
        return view != null ? view.findViewById(id) : (activity != null ? activity.findViewById(id) : null);
    }

    public View findViewByIdWithParent(int viewId, int parentId) {
        View parent = null;
        if (parentId > 0) {
            parent = findViewById(parentId);
        }
        // If parentId is not positive or no parent is found, the search falls back to the whole
        // root.
        return parent != null ? parent.findViewById(viewId) : findViewById(viewId);
    }

    public View findViewByInfo(ViewInfo info) {
        return findViewByIdWithParent(info.viewId, info.parentId);
    }
}
