/*
 * Passes the last adapter position to the suggestions recycler view's k method after each layout
 * change of the listened view. It acts only when CallScreenScrollListener's fragment state allows
 * it: userScrolledUp must be false and autoScrollEnabled true.
 */
package unnamed;

import android.view.View;

// Scrolls the list to its last item after a layout change unless the user has scrolled away.
final class AutoScrollLayoutListener implements View.OnLayoutChangeListener {
    final CallScreenFragment callScreen;

    public AutoScrollLayoutListener(CallScreenFragment callScreen) {
        this.callScreen = callScreen;
    }

    @Override
    public void onLayoutChange(View v,
                               int left,
                               int top,
                               int right,
                               int bottom,
                               int oldLeft,
                               int oldTop,
                               int oldRight,
                               int oldBottom) {
        // The item count check keeps the index from becoming -1 when the adapter is empty.
        if (!callScreen.userScrolledUp
                && callScreen.autoScrollEnabled
                && callScreen.suggestionsAdapter.getItemCount() > 0) {
            callScreen.suggestionsRecyclerView.k(callScreen.suggestionsAdapter.getItemCount() - 1);
        }
    }
}
