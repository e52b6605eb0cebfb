/*
 * Holds the activity, content listener and placement id of a content page. Its page methods do
 * nothing, and getFragment returns null, unless a subclass overrides them. This class does not
 * extend BaseAd, so there is no retry: errors go straight to the listener when one is set.
 */
package adbase;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmContentAdListener;

/**
 * Base of the content pages: a network's page Fragment shown in the host activity.
 */
public abstract class BaseContent {
    public Activity activity;
    public SjmContentAdListener contentAdListener;
    public String placementId;

    public BaseContent(Activity activity, SjmContentAdListener contentAdListener, String placementId) {
        this.activity = activity;
        this.contentAdListener = contentAdListener;
        this.placementId = placementId;
    }

    public void hideContentPage() {
    }

    public void showContentPage(int viewId) {
    }

    public void addContentPage(int viewId, FragmentManager fragmentManager) {
    }

    /**
     * Callers must allow for null from classes that do not override this.
     */
    public Fragment getFragment() {
        return null;
    }

    public void onSjmAdError(SjmAdError error) {
        if (contentAdListener != null) {
            contentAdListener.onSjmAdError(error);
        }
    }
}
