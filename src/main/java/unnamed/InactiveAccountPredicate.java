/*
 * Tests true for a handle that VvmActivator.isEligible rejects. activateAccounts uses it to pick
 * the accounts to deactivate.
 */
package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;

import java.util.function.Predicate;

final class InactiveAccountPredicate implements Predicate {
    private final Context context;

    public InactiveAccountPredicate(Context context) {
        this.context = context;
    }

    @Override
    public final boolean test(Object obj) {
        return !VvmActivator.isEligible(this.context, (PhoneAccountHandle) obj);
    }
}
