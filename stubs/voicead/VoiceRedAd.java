// Stand-in for a voice red-packet ad network's adapter (an ad service, not on any registry here):
// it answers from the run's adnet.AdNetwork. A slot with fill loads; showing it has the user read
// the phrase (in full, or in part when the run skips), pays the reward the app sets for that
// reading and closes.
package voicead;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmVoliceAdListener;

import adbase.BaseVoliceAdapter;
import adnet.AdNetwork;

public class VoiceRedAd extends BaseVoliceAdapter {
    private boolean ready;

    public VoiceRedAd(Activity activity, String placementId, SjmVoliceAdListener listener) {
        super(activity, placementId, listener);
    }

    @Override
    public void loadAd() {
        ready = AdNetwork.hasFill("voice", placementId);
        AdNetwork.post(() -> {
            if (ready) {
                voliceListener.onSjmAdLoad();
            } else {
                onSjmAdError(new SjmAdError(400001, "no ad fill"));
            }
        });
    }

    @Override
    public void showAd() {
        if (!ready) {
            notifyNotLoaded();
            return;
        }
        ready = false;
        int rewardType = AdNetwork.skip ? 2 : 1;
        AdNetwork.post(() -> {
            voliceListener.onSjmAdShow();
            int amount = (int) voliceListener.onGetRewardInfo(0, rewardType);
            voliceListener.onSjmAdSuccess(0, amount, true);
            voliceListener.onSjmVoiceComplete();
            voliceListener.onSjmAdClose();
        });
    }
}
