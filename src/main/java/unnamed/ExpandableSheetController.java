/*
 * Coordinates the single expanded row of a list: expanding a row collapses the row expanded before
 * it, and collapsing clears the record. expandedIndex and expandedSheet are updated as soon as an
 * animation starts, not when it ends. While an animator carrying AnimationStateListener runs, the
 * animating flag makes expand and collapse return without effect. cancelAnimations jumps any
 * running animator to its end state.
 */
package unnamed;

import android.animation.Animator;
import android.view.animation.Interpolator;

import com.android.dialer.searchfragment.enhancedsearch.menu.DialerExpandedSheetView;
import com.android.dialer.searchfragment.enhancedsearch.menu.ExpandableSheetView;

/**
 * Delegate that handles all animations on the expanded sheet at the adapter level.
 */
public final class ExpandableSheetController {

    private final FragmentHolder4 host;

    public Animator expandAnimator;
    public Animator collapseAnimator;
    public Integer expandedIndex;
    public boolean animating;
    public ExpandableSheetView expandedSheet;

    /**
     * Added to the expand animator and to the animator started by collapse. It is not added to the
     * collapse that expand starts for the previous row.
     */
    private final Animator.AnimatorListener animatorListener =
            new AnimationStateListener(this);

    public ExpandableSheetController(FragmentHolder4 host) {
        this.host = host;
    }

    public final boolean isExpandedAt(int index) {
        return expandedIndex != null && index == expandedIndex;
    }

    public final void expand(ExpandableSheetView contactSheet, int expandedIndex) {
        if (animating) {
            return;
        }
        // Expanding the index that is already expanded throws. Callers check isExpandedAt first to
        // choose collapse instead.
        if (this.expandedIndex != null && this.expandedIndex == expandedIndex) {
            throw new IllegalStateException("Trying to expand an already expanded item");
        }

        // The previous row gets a collapse animation only if its position lies between the first
        // and last visible positions; an off-screen row is simply replaced. That collapse animator
        // carries no listener, so it leaves the animating flag alone.
        if (this.expandedIndex != null) {
            LinearLayoutManager recyclerLayout =
                    (LinearLayoutManager) host.fragment.recyclerView.k;
            if (this.expandedIndex >= recyclerLayout.findFirstVisibleItemPosition()
                    && this.expandedIndex <= recyclerLayout.findLastVisibleItemPosition()) {
                // The view at expandedIndex is visible, run the collapse animation.
                Animator collapseAnimator = this.expandedSheet.createCollapseAnimator();
                collapseAnimator.start();
                this.collapseAnimator = collapseAnimator;
            }
        }

        ExpandedSheetParams sheetAnimator = contactSheet.sheetAnimator;
        DialerExpandedSheetView sheet = contactSheet.expandedSheet;
        // The target values in pixels are an 8dp side margin, a 4dp bottom margin and 14dp of
        // vertical padding. At density 2 these are 16, 8 and 28 px.
        int endSideMarginPx = (int) DialerUtils.dpToPx(contactSheet.getContext(), 8f);
        int endBottomMarginPx = (int) DialerUtils.dpToPx(contactSheet.getContext(), 4f);
        int endSheetVerticalPaddingPx = (int) DialerUtils.dpToPx(contactSheet.getContext(), 14f);
        // Both measure specs have zero mode bits, which means UNSPECIFIED, so the measured height
        // is the sheet's natural content height.
        sheet.measure(contactSheet.getWidth(), 0);
        int finalSheetContentHeight = sheet.getMeasuredHeight();
        // expandCallbacks is a field of the sheet's ExpandedSheetParams and is reused on every
        // expand of that sheet, so it is reset before new actions are added.
        sheetAnimator.expandCallbacks.reset();
        SequencedAnimator expandCallbacks = sheetAnimator.expandCallbacks;

        expandCallbacks.addStartAction(new ShowSheetRunnable(sheetAnimator, contactSheet, sheet));
        Interpolator interpolator = ExpandedSheetParams.interpolator;
        expandCallbacks.addUpdateAction(
                contactSheet.e(),
                contactSheet.f(), interpolator, contactSheet::d);
        expandCallbacks.addLinearUpdateAction(0.0f, endBottomMarginPx, new CardBottomMarginUpdater(contactSheet));
        expandCallbacks.addLinearUpdateAction(0.0f, endSideMarginPx, new CardSideMarginUpdater(contactSheet));
        expandCallbacks.addInterpolatedUpdateAction(0.5f, 1.0f, 0.0f, 1.0f, interpolator, sheet::setAlpha);

        // The sheet height grows from 0 to the content height plus padding above and below.
        // Content of 200px with 28px padding ends at 256px.
        expandCallbacks.addUpdateAction(
                0.0f,
                finalSheetContentHeight + endSheetVerticalPaddingPx * 2,
                interpolator,
                new ExpandedSheetHeightUpdater(sheet));

        expandCallbacks.addInterpolatedUpdateAction(
                0.5f,
                1.0f,
                0.0f,
                endSheetVerticalPaddingPx,
                interpolator,
                new ExpandedSheetSizeUpdater(sheet, endSheetVerticalPaddingPx));
        expandCallbacks.addRelayoutAction(new LayoutRequester(contactSheet, sheet));
        SequencedAnimator expandAnimation = expandCallbacks;
        // The final margins and padding are handed to ExpandAnimationRunnable to apply when the
        // animation ends.
        expandAnimation.addEndAction(new ExpandAnimationRunnable(sheetAnimator, sheet, endSheetVerticalPaddingPx, contactSheet, endSideMarginPx, endBottomMarginPx));
        // The duration is 350 ms, since SequencedAnimator is used as an Animator here.
        expandAnimation.setDuration(350);
        this.expandAnimator = sheetAnimator.expandCallbacks;
        // The flag is set before start as well as in the listener's onAnimationStart, so it is
        // already true the moment start is called.
        animating = true;
        this.expandAnimator.addListener(animatorListener);
        this.expandAnimator.start();
        // The expanded row is recorded right after the animation starts, not when it ends.
        this.expandedSheet = contactSheet;
        this.expandedIndex = expandedIndex;
    }

    /** Collapses the expanded sheet at the index with the given animator set. */
    public final void collapse(ExpandableSheetView contactSheet, int index) {
        if (animating) {
            return;
        }
        // The given index must be the expanded one. expandedIndex is unboxed only after the null
        // check has passed.
        if (expandedIndex == null || expandedIndex != index) {
            throw new IllegalStateException("Trying to collapse an already collapsed item");
        }

        Animator animator = contactSheet.createCollapseAnimator();
        // After this, cancelAnimations can only end this collapse animator.
        expandAnimator = null;
        collapseAnimator = animator;
        animator.addListener(animatorListener);
        collapseAnimator.start();

        // Cleared immediately, so isExpandedAt(index) is false while the collapse is still
        // animating.
        expandedSheet = null;
        expandedIndex = null;
    }

    public final void cancelAnimations() {
        // Cleared first. Animator.end also delivers onAnimationEnd to AnimationStateListener,
        // which clears the flag again.
        animating = false;

        if (expandAnimator != null && expandAnimator.isRunning()) {
            expandAnimator.end();
        }
        if (collapseAnimator != null && collapseAnimator.isRunning()) {
            collapseAnimator.end();
        }
    }
}
