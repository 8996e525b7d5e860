/*
 * Stores a delivered bundle on the promo fragment as promoResults and then calls showBottomSheet,
 * so the results are set before the sheet is shown.
 */
package unnamed;

import android.os.Bundle;

final class PeerStateSaveCallback extends StateCallbackBase {
    final ContactsPromoFragment promoFragment;

    public PeerStateSaveCallback(ContactsPromoFragment promoFragment) {
        this.promoFragment = promoFragment;
    }

    @Override
    public final void a(Bundle bundle) {
        ContactsPromoFragment promoFragment = this.promoFragment;
        promoFragment.promoResults = bundle;
        promoFragment.showBottomSheet();
    }
}
