// Stand-in for the DuoYou task-wall SDK (an ad service, not on any registry here): called members
// only. The answer of a task-list request.
package com.duoyou.task.openapi;

public abstract class OnHttpCallback {

    public void onSuccess(String json) {
    }

    public void onFailure(int code, String message) {
    }
}
