package action;

import org.fourthline.cling.model.meta.a_2;

/**
 * An action call that came from a remote client.
 */
public class RemoteActionCall extends ActionCall {
    private final ClientInfo remoteClientInfo;

    public RemoteActionCall(a_2 action, ClientInfo remoteClientInfo) {
        super(action, null);
        this.remoteClientInfo = remoteClientInfo;
    }

    public ClientInfo getRemoteClientInfo() {
        return remoteClientInfo;
    }
}
