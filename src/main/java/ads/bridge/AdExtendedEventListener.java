/*
 * Receives voice ad reward events with an index, amount and verify flag.
 */
package ads.bridge;

/**
 * The host side of the voice ad's rewards.
 */
public interface AdExtendedEventListener {

    void eventCallBack(String method, String args, int idx, int rewardAmount, boolean rewardVerify);
}
