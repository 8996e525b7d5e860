/*
 * Extends Refreshable5 with a refresh method that takes no arguments and returns nothing.
 */
package unnamed;

public interface SettingsRefresher extends Refreshable5 {
    void refresh();
}
