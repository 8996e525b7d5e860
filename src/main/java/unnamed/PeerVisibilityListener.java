/*
 * Parent callback told the fragment's visibility hint, and told false on each attach.
 */
package unnamed;

public interface PeerVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
