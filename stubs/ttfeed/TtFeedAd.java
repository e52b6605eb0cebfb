// Stand-in for the tt express full-video feed adapter (the network's side, not in this repo):
// placeholder feed ads from adnet.AdNetwork.
package ttfeed;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoListener;

import adnet.PlaceholderFeedAd;

public class TtFeedAd extends PlaceholderFeedAd {

    public TtFeedAd(Activity activity, String posId, SjmSize size, SjmExpressFeedFullVideoListener listener) {
        super(activity, posId, size, listener, "tt");
    }
}
