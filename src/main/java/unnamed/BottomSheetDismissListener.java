/*
 * Click listener that first tells the promotion it was dismissed and then passes 5 to the bottom
 * sheet behavior's B.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

final class BottomSheetDismissListener implements View.OnClickListener {
    private final PromotionController promotion;
    private final BottomSheetBehavior behavior;

    public BottomSheetDismissListener(PromotionController promotionController, BottomSheetBehavior bottomSheetBehavior) {
        this.promotion = promotionController;
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onClick(View view) {
        PromotionController promotionController = this.promotion;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // PromotionBottomSheetConsumer attaches this listener to the button it binds to the
        // PromotionAction constant with ordinal 0.
        promotionController.onDismiss();
        bottomSheetBehavior.B(5);
    }
}
