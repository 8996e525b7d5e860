/*
 * Phone state listener that reacts only to state 1, and only when framework blocking is not in
 * use. In that case it checks the number passed with the state against the presenter's
 * blocked-number query, using the current country ISO. The result goes to
 * BlockedNumberResultFunction on the background executor, and failures are only logged.
 */
package unnamed;

import android.content.Context;
import android.telephony.PhoneStateListener;

final class IncomingCallStateListener extends PhoneStateListener {
    final InCallPresenter presenter;

    public IncomingCallStateListener(InCallPresenter inCallPresenter) {
        this.presenter = inCallPresenter;
    }

    @Override
    public final void onCallStateChanged(int i, String str) {
        if (i != 1) {
            return;
        }
        InCallPresenter inCallPresenter = this.presenter;
        Logger5 logger5 = InCallPresenter.logger;
        if (BlockingCompat.isFrameworkBlockingInUse((Context) inCallPresenter.context.orElse(null))) {
            return;
        }
        String countryIso = CountryIsoUtil.getCurrentCountryIso((Context) this.presenter.context.orElse(null));
        FutureErrors.logOnFailure(FutureTransforms.transform(this.presenter.filteredQueryHandler.isBlockedNumber(str, countryIso), new BlockedNumberResultFunction(this), this.presenter.backgroundExecutor), "Error checking blocked number");
    }
}
