/*
 * Neither callback passes the service, so listeners reach it elsewhere, as DLNAPlayer does through
 * ClingManager.
 */
package listener;

/**
 * Hears the UPnP service start and stop.
 */
public interface ServiceConnectionListener {

    void onConnected();

    void onDisconnected();
}
