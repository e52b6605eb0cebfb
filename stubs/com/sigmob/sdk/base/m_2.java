// Stand-in for the Sigmob ad SDK (an ad service, not on any registry here): called members
// only; it answers from the run's adnet.AdNetwork.
package com.sigmob.sdk.base;

public interface m_2 {

    String getEcpm();
}
