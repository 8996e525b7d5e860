/*
 * Once the floating button has finished hiding, this listener opens the search fragment with the
 * given params. If the tabs fragment is added, it hides the tabs. It then animates search open
 * with the same params.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

final class PromoFabVisibilityListener extends FloatingActionButton.OnVisibilityChangedListener
{
    final SearchPresenter peer;
    final SearchOpeningParams tab;

    public PromoFabVisibilityListener(SearchPresenter peer,SearchOpeningParams tab)
    {
        this.peer = peer;
        this.tab = tab;
    }

    @Override
    public final void onHidden(FloatingActionButton fab)
    {
        peer.openSearchFragment(tab);
        if (peer.tabsFragment.isAdded())
        {
            // 8 hides the view (View.GONE)
            peer.tabsFragment.peer().setVisibility(8);
        }

        peer.animateSearchOpen(tab);
    }
}
