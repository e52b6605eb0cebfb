/*
 * Receives each bridge ad event as a method name and a string argument.
 */
package ads.bridge;

/**
 * The host side of the bridge ads: hears each ad event by its name.
 */
public interface AdEventListener {

    void eventCallBack(String method, String args);
}
