/*
 * Contract shared by the call icons: compute visibility, then apply it to a view.
 */
package unnamed;

public interface StatusIcon {
    boolean isVisible();

    void setVisible(boolean visible);
}
