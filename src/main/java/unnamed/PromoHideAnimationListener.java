/*
 * When the animation it is attached to ends, this listener calls the search presenter's
 * onSearchHidden. Start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

final class PromoHideAnimationListener implements Animation.AnimationListener {
    final SearchPresenter peer;

    public PromoHideAnimationListener(SearchPresenter peer){
        this.peer = peer;
    }

    @Override
    public final void onAnimationEnd(Animation animation){
        peer.onSearchHidden();
    }

    @Override
    public final void onAnimationRepeat(Animation animation){
    }

    @Override
    public final void onAnimationStart(Animation animation) {}
}
