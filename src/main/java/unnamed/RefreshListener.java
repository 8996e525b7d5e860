/*
 * Declares a single callback, refresh4, that takes no arguments and returns nothing.
 */
package unnamed;

public interface RefreshListener {
    void refresh4();
}
