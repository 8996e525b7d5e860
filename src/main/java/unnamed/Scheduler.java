/*
 * Contract for scheduling one pending ActionModeBase, reading it back, and cancelling.
 */
package unnamed;

public interface Scheduler {
    void cancel();

    void schedule(ActionModeBase actionMode);

    ActionModeBase getPending();
}
