/*
 * Runnable that shows the pride call popup above the fragment's button grid at most once per
 * fragment. It does nothing when the fragment has no context, an emergency call was detected or
 * the popup was already shown; otherwise it keeps the new popup on the fragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

final class PrideAnimationRunnable implements Runnable {
    private final InCallFragment2 fragment;
    private final int prideMode;

    public PrideAnimationRunnable(InCallFragment2 inCallFragment2, int prideMode) {
        this.fragment = inCallFragment2;
        this.prideMode = prideMode;
    }

    @Override
    public final void run() {
        InCallFragment2 inCallFragment2 = this.fragment;
        int prideMode = this.prideMode;
        if (inCallFragment2.getContext() != null && !inCallFragment2.emergencyCallDetected && !inCallFragment2.prideAnimationShown) {
            // Set before showing, so a second posted runnable does nothing.
            inCallFragment2.prideAnimationShown = true;
            Context context = inCallFragment2.getContext();
            ActivityComponentCallbacks lifecycleRegistry = inCallFragment2.lifecycleRegistry;
            View view = inCallFragment2.rootView;
            LinearLayout buttonGridLayout = inCallFragment2.buttonGrid;
            View findViewById = buttonGridLayout.findViewById(2131427977);
            PrideCallPopup prideCallPopup = new PrideCallPopup(context, lifecycleRegistry, prideMode);
            // The popup's height scales with the root view's width.
            int popupHeight = (view.getWidth() * 275) / 1350;
            int yOffset;
            // When the first button is found, the popup is raised by that button's height plus its
            // own height to sit above it; otherwise it is raised by the grid's height.
            if (findViewById != null) {
                yOffset = -findViewById.getHeight() - popupHeight;
                prideCallPopup.showAsDropDown(findViewById, 0, yOffset, 48);
            } else {
                yOffset = -buttonGridLayout.getHeight();
                prideCallPopup.showAsDropDown(buttonGridLayout, 0, yOffset, 48);
            }
            prideCallPopup.update(0, yOffset, view.getWidth(), popupHeight);
            inCallFragment2.prideCallPopup = prideCallPopup;
        }
    }
}
