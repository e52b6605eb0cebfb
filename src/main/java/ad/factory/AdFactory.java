/*
 * The contract for turning ad JSON into FeedAd objects and for creating, loading, wrapping,
 * destroying and releasing their slots.
 */
package ad.factory;

import ad.slot.AdSlot;

/**
 * Makes feed ads from their JSON and handles their slots.
 */
public interface AdFactory {

    FeedAd createAd(String adJson);

    AdSlot createSlot();

    Object loadSlot(AdSlot params);

    Object wrapAd(AdSlot params, FeedAd ad);

    void destroy(Object params);

    void release(Object params);
}
