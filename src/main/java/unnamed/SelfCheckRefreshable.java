/*
 * Callback interface with one refresh method that takes and returns nothing.
 */
package unnamed;

public interface SelfCheckRefreshable {

    void refresh();
}
