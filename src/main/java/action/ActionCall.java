/*
 * Pairs a UPnP Action with the ClientInfo of the caller and a map of input arguments. setInput on
 * an existing name replaces its value but keeps its first position, because the map is a
 * LinkedHashMap.
 */
package action;

import org.fourthline.cling.model.meta.Action;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call of a UPnP action with its input arguments, in the order they are sent.
 */
public class ActionCall {
    private final Action action;
    private final ClientInfo clientInfo;
    private final Map<String, String> inputs = new LinkedHashMap<>();

    public ActionCall(Action action, ClientInfo clientInfo) {
        this.action = action;
        this.clientInfo = clientInfo;
    }

    public Action getAction() {
        return action;
    }

    /** The local caller's request headers, or null. */
    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setInput(String name, String value) {
        inputs.put(name, value);
    }

    /**
     * Returns the live map, not a copy, so changes made through it change this call's inputs.
     */
    public Map<String, String> getInputs() {
        return inputs;
    }
}
