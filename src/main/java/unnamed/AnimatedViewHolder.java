/*
 * Holds the views of one animated list row: two text views and an audio indicator controller built
 * around the row's LottieAnimationView. The constructor finds each view by id and asks the
 * context's component for its animation loader to build the controller. The contract methods then
 * hand these fields to callers.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

final class AnimatedViewHolder extends RecyclerViewHolder implements AnimatedViewHolderContract {
    public final AudioIndicatorController animationController;
    public final TextView primaryText;
    public final TextView secondaryText;

    @Override
    public final View getItemView() {
        return this.itemView;
    }

    @Override
    public final TextView getPrimaryText() {
        return this.primaryText;
    }

    @Override
    public final TextView getSecondaryText() {
        return this.secondaryText;
    }

    @Override
    public final void resetPrimaryText() {
        // Turning enabled off and straight back on leaves the text enabled, but it passes through
        // a disabled state first.
        this.primaryText.setEnabled(false);
        this.primaryText.setEnabled(true);
    }

    @Override
    public final void startAnimation() {
        this.animationController.reset();
    }

    public AnimatedViewHolder(View view) {
        super(view);
        this.primaryText = (TextView) view.findViewById(R.id.primary_text);
        this.secondaryText = (TextView) view.findViewById(R.id.secondary_text);
        this.animationController = ViewHelpers.resolveComponent(view.getContext()).getAnimationLoader().create((LottieAnimationView) view.findViewById(R.id.animation_view));
    }
}
