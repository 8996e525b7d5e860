/*
 * Something that reloads its data when refreshData is called.
 */
package unnamed;

public interface Refreshable {

    void refreshData();
}
