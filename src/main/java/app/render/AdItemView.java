/*
 * Builds a vertical tile for an item: a green "AD" block, then the title, the description and a
 * button label. AdItemBase.of may find no action for the item, and then the label is the fixed
 * default and a click opens the item's page. With an action, the label follows the action's state
 * changes, and a click first runs the caller's callback and then the action.
 */
package app.render;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrino.sjmdsp.SjmDspPageActivity;
import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import core.AdItemBase;

/**
 * The plain view of a DSP ad item: its image's place, title, description and button. A click
 * does the item's action: its deep link or app, or else its landing page.
 */
public final class AdItemView {

    private AdItemView() {
    }

    public static View create(Activity activity, SjmDspAdItemData item, Runnable onClick) {
        // action is null when AdItemBase has nothing for this item; every later use checks for
        // that.
        AdItemBase action = AdItemBase.of(item);
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        // A text placeholder stands where an image would go, with a minimum height of 240 pixels.
        TextView image = text(activity, "AD", Color.WHITE);
        image.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        image.setMinimumHeight(240);
        view.addView(image);
        view.addView(text(activity, item.title, Color.BLACK));
        view.addView(text(activity, item.desc, Color.DKGRAY));
        TextView button = text(activity, action != null ? action.getButtonText() : "查看详情", Color.rgb(0x15, 0x65, 0xC0));
        view.addView(button);
        if (action != null) {
            // The state listener may fire off the main thread, so the text is read there and set
            // on the UI thread.
            action.stateListener = () -> {
                String buttonText = action.getButtonText();
                activity.runOnUiThread(() -> button.setText(buttonText));
            };
        }
        // The caller's callback runs before the action or the page opens, so listeners hear the
        // click even when a new screen starts.
        view.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.run();
            }
            if (action != null) {
                action.onClick(activity);
            } else {
                // With no action, the click opens the item's page in SjmDspPageActivity.
                SjmDspPageActivity.open(activity, item);
            }
        });
        return view;
    }

    private static TextView text(Activity activity, String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
