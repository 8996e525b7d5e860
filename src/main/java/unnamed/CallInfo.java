/*
 * Contract for reading a call's identity, state and flags, and updating its state.
 */
package unnamed;

public interface CallInfo {
    long getId();

    String getName();

    int getState();

    boolean isCancelled();

    boolean isReady();

    void exitBackgroundScreening();

    void setState(int i);
}
