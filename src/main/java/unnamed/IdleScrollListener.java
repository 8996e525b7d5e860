/*
 * Scroll listener attached by NewCallLogAdapter while the promo shows. When the scroll state
 * becomes 0, RecyclerView's idle state, it calls the controller's onAction and passes itself to
 * the list's au.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class IdleScrollListener extends DialerUtils {
    private final PromotionController controller;

    public IdleScrollListener(PromotionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == 0) {
            controller.onAction();
            recyclerView.au(this);
        }
    }
}
