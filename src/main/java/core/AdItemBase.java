/*
 * Base of a DSP ad item's action. The factory picks a subclass from the item data, and subclasses
 * implement onClick and getButtonText. setState stores a new state and runs stateListener so the
 * item's view can refresh its button text. stateListener is a single slot, so setting it again
 * replaces the earlier listener.
 */
package core;

import android.app.Activity;
import android.text.TextUtils;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import ads.deeplink.DeepLinkAd;
import app.download.AppAdHandler;

/**
 * What a click on a DSP ad item does, and the text of its button.
 */
public abstract class AdItemBase {
    public final SjmDspAdItemData itemData;
    public String state;
    /** Told of each state change, as the item's view shows the button text. */
    public Runnable stateListener;

    public AdItemBase(SjmDspAdItemData itemData) {
        this.itemData = itemData;
    }

    /** The action of the item: its deep link, its app, or null for a page-only item. */
    public static AdItemBase of(SjmDspAdItemData item) {
        // A deep link takes priority: an item with both a dpk and a package name gets DeepLinkAd.
        if (!TextUtils.isEmpty(item.dpk)) {
            return new DeepLinkAd(item);
        }
        SjmDspAdItemData.AdAction action = item.adAction;
        // Any one of package name, app store or APK URL is enough. item.adAction must be non-null
        // here, or this line throws NullPointerException.
        if (!TextUtils.isEmpty(action.package_name) || !TextUtils.isEmpty(action.app_store)
                || !TextUtils.isEmpty(action.apk_url)) {
            return new AppAdHandler(item);
        }
        // Callers get null for a page-only item and must check for it.
        return null;
    }

    public void setState(String state) {
        this.state = state;
        // The listener runs on the thread that calls setState, after the field is set, so it reads
        // the new state.
        if (stateListener != null) {
            stateListener.run();
        }
    }

    public abstract void onClick(Activity activity);

    public abstract String getButtonText();
}
