/*
 * Runs one batch of queued change animations. For each ChangeInfo it slides the old view by the
 * recorded offset while fading it out. It moves the new view back to zero translation while fading
 * it in. Both take 250 ms, and each animated holder is recorded on the shared ItemAnimator before
 * its animation starts. When all are started, the batch list is emptied and removed from the
 * animator's pending queue.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

final class PendingAnimationRunner implements Runnable {
    /**
     * Shared with the listeners, which receive it with each started animation.
     */
    final ItemAnimator animator;
    final ArrayList pendingChanges;

    public PendingAnimationRunner(ItemAnimator animator, ArrayList pendingChanges) {
        this.animator = animator;
        this.pendingChanges = pendingChanges;
    }

    @Override
    public final void run() {
        List changeList = this.pendingChanges;
        // The size is read once, so the list must not grow or shrink while this loop runs.
        int size = changeList.size();

        for (int i = 0; i < size; ++i) {
            ChangeInfo changeInfo = (ChangeInfo) changeList.get(i);
            ItemAnimator animator = this.animator;
            RecyclerViewHolder oldHolder = changeInfo.oldHolder;
            // A missing holder yields a null view, and that half of the change is skipped.
            View oldView = oldHolder == null ? null : oldHolder.itemView;
            RecyclerViewHolder newHolder = changeInfo.newHolder;
            View newView = newHolder == null ? null : newHolder.itemView;
            if (oldView != null) {
                ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(250L);
                animator.animatingViewHolders.add(changeInfo.oldHolder);
                // Example: fromX 10 and toX 40 give dx 30, so the old view's translationX animates
                // to 30 while its alpha goes to 0.
                float dx = changeInfo.toX - changeInfo.fromX;
                oldAnimator.translationX(dx);
                float dy = changeInfo.toY - changeInfo.fromY;
                oldAnimator.translationY(dy);
                oldAnimator.alpha(0.0f).setListener(
                                new OldItemAnimatorListener(animator, changeInfo, oldAnimator, oldView))
                        .start();
            }

            if (newView != null) {
                ViewPropertyAnimator newAnimator = newView.animate();
                // Recorded before start() so the holder is already listed as animating when its
                // listener is invoked.
                animator.animatingViewHolders.add(changeInfo.newHolder);
                newAnimator.translationX(0.0F).translationY(0.0F).setDuration(250L).alpha(1.0F)
                        .setListener(new NewItemAnimatorListener(animator, changeInfo, newAnimator,
                                newView)).start();
            }
        }

        // Cleared before removal; the same list object is what the animator holds in
        // pendingAnimations.
        this.pendingChanges.clear();
        this.animator.pendingAnimations.remove(this.pendingChanges);
    }
}
