/*
 * Parent callback that receives FastScrollerScrollListener's scroll-state flag on each scroll.
 */
package unnamed;

public interface OnVisibilityChangedListener {
    void onScrollStateChanged(boolean visible);
}
