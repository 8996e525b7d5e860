/*
 * Anything that can be told to refresh through a single refresh call.
 */
package unnamed;

public interface Refreshable5 {
    public void refresh();
}
