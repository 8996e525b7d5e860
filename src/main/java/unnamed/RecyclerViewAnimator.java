/*
 * Owns the one animation listener that the call log fragment attaches to its list's fade-in and
 * checks before updating rows.
 */
package unnamed;

final class RecyclerViewAnimator {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/calllog/ui/NewCallLogRecyclerViewAnimator");
    public final RecyclerViewAnimationListener listener;

    public RecyclerViewAnimator(NewCallLogAdapter adapter) {
        listener = new RecyclerViewAnimationListener(adapter);
    }
}
