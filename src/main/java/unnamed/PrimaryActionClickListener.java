/*
 * Click listener for the promotion's primary button. It shows the promotion in the peer's activity
 * and then passes 5 to the bottom sheet behavior's B, the same call the dismiss listener makes.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

final class PrimaryActionClickListener implements View.OnClickListener {
    private final MainActivityPeer peer;
    private final PromotionController promotion;
    private final BottomSheetBehavior behavior;

    public PrimaryActionClickListener(MainActivityPeer mainActivityPeer, PromotionController promotionController, BottomSheetBehavior bottomSheetBehavior) {
        this.peer = mainActivityPeer;
        this.promotion = promotionController;
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onClick(View view) {
        MainActivityPeer mainActivityPeer = this.peer;
        PromotionController promotionController = this.promotion;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Unlike BottomSheetDismissListener, this path never calls onDismiss on the promotion.
        promotionController.showIn(mainActivityPeer.activity);
        bottomSheetBehavior.B(5);
    }
}
