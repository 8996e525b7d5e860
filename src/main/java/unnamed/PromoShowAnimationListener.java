/*
 * When the show animation ends, this listener sets the search fragment's bottom inset to the
 * dialpad fragment's view height minus the dialpad view's height. It does so only when search and
 * dialpad are both visible and the view exists.
 */
package unnamed;

import android.view.animation.Animation;

final class PromoShowAnimationListener implements Animation.AnimationListener {
    final SearchPresenter peer;

    public PromoShowAnimationListener(SearchPresenter peer){
        this.peer = peer;
    }

    @Override
    public final void onAnimationEnd(Animation animation){
        // Only in portrait orientation
        if(peer.isSearchVisible() && peer.isDialpadVisible() && peer.dialpadFragment.getView()!=null && peer.activity.getResources().getConfiguration().orientation == 1){
            // For example, a 900-pixel fragment view holding a 700-pixel dialpad view gives an
            // inset of 200.
            peer.searchFragment.setBottomInset(peer.dialpadFragment.getView().getHeight() - peer.dialpadFragment.dialpadView.getHeight());
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation){
    }

    @Override
    public final void onAnimationStart(Animation animation) {}
}
