/*
 * Receives a single boolean outcome through onResult.
 */
package unnamed;

public interface BooleanCallback2 {
    public void onResult(boolean result);
}
