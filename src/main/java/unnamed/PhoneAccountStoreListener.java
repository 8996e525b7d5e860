/*
 * Account selection callback that saves the chosen account for one number in the owner's account
 * store.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

final class PhoneAccountStoreListener implements AccountSelectionCallback {

    final DialCodeProvider owner;
    final String number;

    public PhoneAccountStoreListener(DialCodeProvider owner, String number) {
        this.owner = owner;
        this.number = number;
    }

    @Override
    public final void onAccountSelected(PhoneAccountHandle accountHandle, boolean setDefault, String callId) {
        // setDefault is ignored; the account is saved on every selection.
        PhoneAccountUtils.saveAccount(this.owner.accountStore, this.number, accountHandle);
    }

    @Override
    public final void onAccountNotFound(String callId) {
    }
}
