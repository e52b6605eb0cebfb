// Stand-in for the Baidu ad SDK (an ad service, not on any registry here): called members only;
// it answers from the run's adnet.AdNetwork (network "baidu").
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public interface BiddingListener {

    void onBiddingResult(boolean success, String message, HashMap<String, Object> extras);
}
