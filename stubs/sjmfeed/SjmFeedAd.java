// Stand-in for the sjm express full-video feed adapter (the network's side, not in this repo):
// placeholder feed ads from adnet.AdNetwork.
package sjmfeed;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoListener;

import adnet.PlaceholderFeedAd;

public class SjmFeedAd extends PlaceholderFeedAd {

    public SjmFeedAd(Activity activity, String posId, SjmSize size, SjmExpressFeedFullVideoListener listener) {
        super(activity, posId, size, listener, "sjm");
    }
}
