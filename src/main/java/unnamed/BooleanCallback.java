/*
 * Receives a single boolean result from an asynchronous check.
 */
package unnamed;

interface BooleanCallback {
    void onResult(boolean value);
}
