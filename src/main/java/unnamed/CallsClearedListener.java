/*
 * Single-method listener; implementations react through onCallsCleared.
 */
package unnamed;

public interface CallsClearedListener {
    void onCallsCleared();
}
