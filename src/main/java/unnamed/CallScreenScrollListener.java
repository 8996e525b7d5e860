package unnamed;

import android.support.v7.widget.RecyclerView;

// Tracks whether the list is scrolled to the bottom and updates the root container's elevation.
final class CallScreenScrollListener extends DialerUtils {
    final CallScreenFragment callScreen;
    final LinearLayoutManager layoutManager;

    public CallScreenScrollListener(CallScreenFragment callScreen,
                              LinearLayoutManager layoutManager) {
        this.callScreen = callScreen;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx == 0 && dy == 0) {
            // Ignore calls without any scroll movement.
            return;
        }

        // True when the adapter's last position is visible.
        boolean userScrolledDown =
                layoutManager.findLastVisibleItemPosition()
                        == callScreen.suggestionsAdapter.getItemCount() - 1;
        // Auto-scroll only while the last item is shown and the list can't scroll further down.
        boolean autoScrollEnabled = userScrolledDown && !recyclerView.canScrollVertically(1);

        callScreen.autoScrollEnabled = autoScrollEnabled;

        // Entry animations for new rows run only while the end of the list is visible.
        callScreen.suggestionsAdapter.animationEnabled = userScrolledDown;
        // At the top the container loses its elevation; anywhere else it is raised by a dimension
        // resource.
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            float f = 0.0f;
            callScreen.rootContainer.animate().translationZ(f).start();
        } else {
            int f1 = callScreen.requireContext().getResources().getDimensionPixelSize(2131165364);
            callScreen.rootContainer.animate().translationZ(f1).start();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // True only while the user drags; settling or idle clears it.
        callScreen.userScrolledUp = newState == RecyclerView.SCROLL_STATE_DRAGGING;
    }
}
