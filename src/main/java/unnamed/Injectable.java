/*
 * Contract for a component whose inject method the SIM swap fragment base calls once, on first
 * attach.
 */
package unnamed;

public interface Injectable {
    void inject();
}
