package unnamed;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;

/**
 * Keeps the contacts promo bottom sheet in step with a peer's visibility: the sheet is hidden
 * while the peer is visible and shown when it goes away.
 */
public final class ContactsPromoPeer implements PeerVisibilityListener, PromoEligibility
{
    private final Context context;
    private final FragmentManager fragmentManager;
    private ContactsPromoFragment promoFragment;
    /** Whether the peer that the sheet makes way for (the contacts list) is visible. */
    private boolean peerVisible;

    public ContactsPromoPeer(Context context, FragmentManager fragmentManager)
    {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onVisibilityChanged(boolean visible)
    {
        peerVisible = visible;
        // Looking up by tag first reuses a fragment the manager already holds, so a second one is
        // never added under the same tag.
        if (promoFragment == null) promoFragment = (ContactsPromoFragment) fragmentManager.findFragmentByTag("contacts_promo_fragment");
        if (visible)
        {
            ContactsPromoFragment fragment = promoFragment;
            if (fragment != null) fragment.hideBottomSheet();
        }
        else
        {
            if (promoFragment == null)
            {
                // A new promo fragment is added only when none exists and the last dismissal has
                // expired.
                if (ContactsPromoFragment.isDismissalExpired(context))
                {
                    promoFragment = new ContactsPromoFragment();
                    FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                    ContactsPromoFragment promoFragment = this.promoFragment;
                    // commitNow attaches the fragment synchronously, so showBottomSheet below acts
                    // on an added fragment.
                    beginTransaction.add(2131428055, promoFragment, "contacts_promo_fragment").commitNow();
                }
            }
            ContactsPromoFragment fragment = promoFragment;
            if (fragment != null) fragment.showBottomSheet();
        }
    }

    /**
     * The sheet may show while the peer it makes way for is not visible; suggestions that arrive
     * after that peer became visible again wait for its next change.
     */
    @Override
    public final boolean isEligible()
    {
        return !peerVisible;
    }
}
