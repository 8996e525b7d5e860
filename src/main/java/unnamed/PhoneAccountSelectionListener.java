/*
 * Account selection callback that turns the chosen phone account handle into an account URI and
 * passes it, with the stored query handler and cookie, to the owner's handleSelection.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.telecom.PhoneAccountHandle;

final class PhoneAccountSelectionListener implements AccountSelectionCallback {
    final DialCodeProvider owner;
    final Context context;
    final SimContactQueryHandler callback;
    final ContactQueryCookie selection;

    public PhoneAccountSelectionListener(DialCodeProvider owner, Context context, SimContactQueryHandler callback, ContactQueryCookie selection) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.selection = selection;
    }

    @Override
    public final void onAccountSelected(PhoneAccountHandle accountHandle, boolean setDefault, String callId) {
        // The context is the one captured at construction; setDefault and callId are not used.
        Uri accountUri = PhoneAccountUtils.getAccountUri(this.context, accountHandle);
        DialCodeProvider owner = this.owner;
        SimContactQueryHandler callback = this.callback;
        ContactQueryCookie selection = this.selection;
        owner.handleSelection(callback, selection, accountUri);
    }

    @Override
    public final void onAccountNotFound(String callId) {
    }
}
