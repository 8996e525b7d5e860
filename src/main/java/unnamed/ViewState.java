/*
 * Plain mutable holder: an int count and three boolean flags.
 */
package unnamed;

public final class ViewState {
    protected ViewState() {}
    public int count;
    public boolean enabled;
    public boolean visible;
    public boolean locked;
}
