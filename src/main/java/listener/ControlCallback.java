/*
 * DLNAPlayer passes a null call when nothing was sent, and code -1 when there is no HTTP status.
 */
package listener;

import action.ActionCall;

/**
 * The result of a control action sent to a renderer.
 */
public interface ControlCallback {

    void onSuccess(ActionCall cling);

    void onFailure(ActionCall cling, int code, String msg);
}
