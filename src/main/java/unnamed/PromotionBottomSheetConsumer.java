/*
 * Fills and opens the promotion bottom sheet once an Optional PromotionController arrives. If the
 * Optional is empty, it runs the peer's pending action instead. Otherwise it inflates the sheet
 * once, copies the controller's UI config into the sheet's views and wires up to two buttons to
 * listeners.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;
import java.util.Optional;

final class PromotionBottomSheetConsumer implements SuccessCallback {
    private final MainActivityPeer peer;

    public PromotionBottomSheetConsumer(MainActivityPeer mainActivityPeer) {
        this.peer = mainActivityPeer;
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivityPeer mainActivityPeer = this.peer;
        Optional optional = (Optional) obj;
        // With an empty Optional, the sheet is left untouched and runPendingAction runs instead.
        if (!optional.isPresent()) {
            mainActivityPeer.runPendingAction();
            return;
        }
        PromotionController promotionController = (PromotionController) optional.get();
        // The ViewStub is inflated only the first time, and the inflated view is kept in
        // pendingActionOptional for later calls. This matters because a stub that has already been
        // inflated has no parent and cannot be inflated again.
        if (!mainActivityPeer.pendingActionOptional.isPresent()) {
            mainActivityPeer.pendingActionOptional = Optional.of(((ViewStub) mainActivityPeer.activity.findViewById(2131428239)).inflate());
        }
        View view = (View) mainActivityPeer.pendingActionOptional.get();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        PromotionUiConfig uiConfig = promotionController.getUiConfig();
        ImageView imageView = (ImageView) view.findViewById(2131428241);
        imageView.setImageResource(uiConfig.iconRes);
        // A missing tint color passes null, which clears any tint left from an earlier promotion.
        imageView.setImageTintList(uiConfig.iconTintColor.isPresent() ? ColorStateList.valueOf(uiConfig.iconTintColor.getAsInt()) : null);
        TextView textView = (TextView) view.findViewById(2131428240);
        textView.setText(uiConfig.details);
        // LinkMovementMethod lets links inside the details text respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) view.findViewById(2131428242)).setText(uiConfig.title);
        Button button = (Button) view.findViewById(2131427914);
        Button button2 = (Button) view.findViewById(2131428381);
        // Both buttons start hidden (8 is View.GONE), so only buttons named in userActions appear.
        // An empty list leaves both hidden.
        button.setVisibility(8);
        button2.setVisibility(8);
        List userActions = uiConfig.userActions;
        int size = userActions.size();
        for (int i = 0; i < size; i++) {
            PromotionAction userAction = (PromotionAction) userActions.get(i);
            PromotionAction promotionAction = PromotionAction.DISMISS;
            int ordinal = userAction.ordinal();
            // Ordinal 0 binds the first button to BottomSheetDismissListener, and ordinal 1 binds
            // the second to PrimaryActionClickListener. Other ordinals are ignored, and a repeated
            // action just replaces the same listener.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    button2.setOnClickListener(new PrimaryActionClickListener(mainActivityPeer, promotionController, behavior));
                    button2.setVisibility(0);
                }
            } else {
                button.setOnClickListener(new BottomSheetDismissListener(promotionController, behavior));
                button.setVisibility(0);
            }
        }
        // 0 is View.VISIBLE. The sheet is made visible before 3 is passed to the behavior's B.
        view.setVisibility(0);
        behavior.B(3);
    }
}
