/*
 * Shows an ad item's title and description on a bare vertical page. open sends the item as a
 * Serializable extra under "adData" with a category added, and onCreate reads it back. When there
 * is no item, the page stays empty.
 */
package com.torrino.sjmdsp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

/**
 * The in-app landing page of a DSP ad item ("adData").
 */
public class SjmDspPageActivity extends Activity {
    public static final String CATEGORY = "sjmDsp__PageCategory";

    public static void open(Activity activity, SjmDspAdItemData item) {
        activity.startActivity(new Intent(activity, SjmDspPageActivity.class).addCategory(CATEGORY).putExtra("adData", item));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra comes back as a deserialized object, so changes made to it here do not reach
        // the opener's item.
        SjmDspAdItemData item = (SjmDspAdItemData) getIntent().getSerializableExtra("adData");
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        // A missing or wrong extra gives null, which leaves the page empty and the title at its
        // default.
        if (item != null) {
            setTitle(item.title);
            TextView title = new TextView(this);
            title.setText(item.title);
            page.addView(title);
            TextView desc = new TextView(this);
            desc.setText(item.desc);
            page.addView(desc);
        }
        // The content view is set only after the text views are added, so the page shows filled
        // in.
        setContentView(page);
    }
}
