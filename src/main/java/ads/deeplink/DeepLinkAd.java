/*
 * Wraps an ad item whose click opens its deep link: onClick passes the item's dpk to openDeepLink,
 * which reports a start event, launches an Intent carrying the parsed URI and reports a page-open
 * event. If a step throws, the same item is shown in SjmDspPageActivity after a delay.
 */
package ads.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.torrino.sjmdsp.SjmDspPageActivity;
import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import event.AdEventLogger;
import core.AdItemBase;

public class DeepLinkAd extends AdItemBase {

    public DeepLinkAd(SjmDspAdItemData adBase) {
        super(adBase);
    }

    @Override
    public void onClick(final Activity activity) {
        openDeepLink(activity, itemData.dpk);
    }

    @Override
    public String getButtonText() {
        return "查看详情";
    }


    /**
     * Catches any Throwable, so a URI no installed app can handle, or a failing report call, ends
     * in the fallback rather than reaching the click handler.
     */
    public final void openDeepLink(final Activity activity, String dpk) {
        try {
            // 启动应用打点
            AdEventLogger.report(itemData, "EVENT_START_DP", dpk);

            if (dpk != null || !dpk.equals("")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(dpk));
                // NEW_TASK lets the target start in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);

                // 落地页打开打点
                AdEventLogger.report(itemData, "EVENT_PAGE_OPEN", dpk);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Falls back to the in-app landing page
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, SjmDspPageActivity.class);
                    intent.addCategory("sjmDsp__PageCategory");
                    intent.putExtra("adData", DeepLinkAd.this.itemData);
                    activity.startActivity(intent);
                }
            }, 500);
        }
    }
}
