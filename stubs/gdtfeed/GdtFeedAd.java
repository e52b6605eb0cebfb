// Stand-in for the gdt express full-video feed adapter (the network's side, not in this repo):
// placeholder feed ads from adnet.AdNetwork. Each ad is a video, shown in
// the app's GDT video view.
package gdtfeed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.torrino.sjmsdk.adSdk.tgdt.express.SjmGdtExpressFullVideoView;

import adnet.PlaceholderFeedAd;

public class GdtFeedAd extends PlaceholderFeedAd {

    public GdtFeedAd(Activity activity, String posId, SjmSize size, SjmExpressFeedFullVideoListener listener) {
        super(activity, posId, size, listener, "gdt");
    }

    @Override
    public View adView(Context context) {
        return new SjmGdtExpressFullVideoView(context, new NativeUnifiedADData(NativeUnifiedADData.PATTERN_VIDEO));
    }
}
