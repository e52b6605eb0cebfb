/*
 * Builds feed ads by wrapping the given JSON string in FeedAdImpl; wrapAd hands back the ad it
 * receives, slot creation and loading return null, and destroy and release do nothing.
 */
package ad.factory;

import ad.slot.AdSlot;

public class AdFactoryImpl implements AdFactory {

    @Override
    public FeedAd createAd(String adJson) {
        return new FeedAdImpl(adJson);
    }

    @Override
    public AdSlot createSlot() {
        return null;
    }

    @Override
    public Object loadSlot(AdSlot params) {
        return null;
    }

    @Override
    public Object wrapAd(AdSlot params, FeedAd ad) {
        return ad;
    }

    @Override
    public void destroy(Object params) {

    }

    @Override
    public void release(Object params) {

    }
}
