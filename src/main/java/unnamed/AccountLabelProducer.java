/*
 * Produces the phone account's label as an optional string. It is present only when an account
 * exists, its label is non-empty and the enabled flag is true. b combines the account and flag
 * futures, and c reads them in that order.
 */
package unnamed;

import android.telecom.PhoneAccount;
import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

/** Determines the account label. */
public final class AccountLabelProducer extends AbstractProducer {
    private final tyk accountProducer;
    private final tyk labelEnabledProducer;

    public AccountLabelProducer(
            BindingProvider firstProvider,
            BindingProvider secondProvider,
            tyk accountProducer,
            tyk labelEnabledProducer) {
        super(secondProvider, LogTags.forClass(AccountLabelProducer.class), firstProvider);
        this.accountProducer = Producers.c(accountProducer);
        this.labelEnabledProducer = Producers.c(labelEnabledProducer);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.accountProducer.d(), this.labelEnabledProducer.d());
    }

    @Override
    public final ListenableFuture c(Object obj) {
        List list = (List) obj;
        Object accountValue = list.get(0);
        Object labelEnabledValue = list.get(1);
        Optional optional = (Optional) accountValue;
        boolean labelEnabled = (Boolean) labelEnabledValue;

        Optional result;
        // All three checks must pass; for example, a present account labelled "Work" with the flag
        // false still yields an empty optional. The CharSequence label is converted with toString
        // so the result holds a plain String.
        if (optional.isPresent() && !TextUtils.isEmpty(((PhoneAccount) optional.get()).getLabel()) && labelEnabled) {
            result = Optional.of(((PhoneAccount) optional.get()).getLabel().toString());
        } else {
            result = Optional.empty();
        }

        return Futures.immediateFuture(result);
    }
}
