/*
 * Collapses the contacts promo bottom sheet when the contacts list reports a scroll, but only from
 * the expanded state. A false flag, a missing fragment, a missing behavior or any other state
 * leaves the sheet alone.
 */
package unnamed;

import android.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class PromoScrollCollapser implements ContactsListScrollListener {
    private final FragmentManager fragmentManager;
    private ContactsPromoFragment promoFragment;

    public PromoScrollCollapser(FragmentManager fragmentManager){this.fragmentManager = fragmentManager;}

    @Override
    public final void onContactsListScrolled(boolean scrolled){
            // The fragment is found by tag and cached. While none is found, the lookup repeats on
            // every scroll. Once found, the reference is never refreshed.
            if (promoFragment==null) {
                promoFragment = (ContactsPromoFragment)fragmentManager.findFragmentByTag("contacts_promo_fragment");
            }
            ContactsPromoFragment fragment = promoFragment;
            if (((fragment!=null)&&(scrolled))&&(fragment.bottomSheetBehavior!=null)){
                // 3 is the expanded state, 4 the collapsed one
                if (fragment.bottomSheetBehavior.n==3){
                    LogBuilder builder = (LogBuilder)ContactsPromoFragment.LOGGER.atDebug();
                    builder.withLogSite("com/android/dialer/contactspromo/ContactsPromoFragment","onContactsListScrolled",249,"ContactsPromoFragment.java");
                    builder.log("Promo collapsed");
                    fragment.bottomSheetBehavior.B(4);
                }
            }
    }
}
