/*
 * Marks an action call as remote, keeping the remote caller's headers apart from the local ones.
 */
package action;

import org.fourthline.cling.model.meta.Action;

/**
 * An action call that came from a remote client.
 */
public class RemoteActionCall extends ActionCall {
    private final ClientInfo remoteClientInfo;

    public RemoteActionCall(Action action, ClientInfo remoteClientInfo) {
        // Passes null up, so getClientInfo always returns null here; remote headers come only from
        // getRemoteClientInfo.
        super(action, null);
        this.remoteClientInfo = remoteClientInfo;
    }

    public ClientInfo getRemoteClientInfo() {
        return remoteClientInfo;
    }
}
