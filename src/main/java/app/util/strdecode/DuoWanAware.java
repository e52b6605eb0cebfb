/*
 * Declares two task-wall entry points, each taking a slot id and a task type.
 */
package app.util.strdecode;

/**
 * The DuoYou task wall as the SDK hands it to the app.
 */
public interface DuoWanAware {

    void jumpAdList(String slotId, int taskType);

    void loadAdListFragment(String slotId, int taskType);
}
