/*
 * Translates numeric ad templates 1 to 4 into bid types, and bid types into lowercase names. Any
 * other template gives UNKNOWN.
 */
package com.tencent.klevin.bid;

/**
 * Maps an ad's template to the ad type it is bid as, and that type to its name.
 */
public final class AdTypeMapper {
    public static final int TEMPLATE_SPLASH = 1;
    public static final int TEMPLATE_INTERSTITIAL = 2;
    public static final int TEMPLATE_REWARD = 3;
    public static final int TEMPLATE_NATIVE = 4;

    private AdTypeMapper() {
    }

    public static BidType toBidType(int template) {
        switch (template) {
            case TEMPLATE_SPLASH:
                return BidType.SPLASH;
            case TEMPLATE_INTERSTITIAL:
                return BidType.INTERSTITIAL;
            case TEMPLATE_REWARD:
                return BidType.REWARD;
            case TEMPLATE_NATIVE:
                return BidType.NATIVE;
            default:
                // Any other template, such as 0 or 5, maps to UNKNOWN instead of failing.
                return BidType.UNKNOWN;
        }
    }

    public static String toBidName(BidType type) {
        // For example, INTERSTITIAL gives interstitial. toLowerCase without a locale follows the
        // device's default locale, and a null type throws NullPointerException.
        return type.name().toLowerCase();
    }

    public enum BidType {
        SPLASH, INTERSTITIAL, REWARD, NATIVE, UNKNOWN
    }
}
