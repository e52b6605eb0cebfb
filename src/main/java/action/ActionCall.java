package action;

import org.fourthline.cling.model.meta.a_2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call of a UPnP action with its input arguments, in the order they are sent.
 */
public class ActionCall {
    private final a_2 action;
    private final ClientInfo clientInfo;
    private final Map<String, String> inputs = new LinkedHashMap<>();

    public ActionCall(a_2 action, ClientInfo clientInfo) {
        this.action = action;
        this.clientInfo = clientInfo;
    }

    public a_2 getAction() {
        return action;
    }

    /** The local caller's request headers, or null. */
    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setInput(String name, String value) {
        inputs.put(name, value);
    }

    public Map<String, String> getInputs() {
        return inputs;
    }
}
