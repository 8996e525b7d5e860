package unnamed;

final class RecyclerViewAnimator {
    public static final sgt LOGGER = sgt.g("com/android/dialer/calllog/ui/NewCallLogRecyclerViewAnimator");
    public final RecyclerViewAnimationListener listener;

    public RecyclerViewAnimator(NewCallLogAdapter adapter) {
        listener = new RecyclerViewAnimationListener(adapter);
    }
}
