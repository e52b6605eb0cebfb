// Stand-in for the DuoYou task-wall SDK (an ad service, not on any registry here): called members
// only.
package com.duoyou.task.openapi;

public class TaskListParams {
    public String type;
    public int page;
    public int size;
    public String extra;
}
