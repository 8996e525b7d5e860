package unnamed;

import android.telecom.PhoneAccount;
import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

/** Determines the account label. */
public final class AccountLabelProducer extends AbstractProducer {
    private final Provider accountProducer;
    private final Provider labelEnabledProducer;

    public AccountLabelProducer(
            Provider2 firstProvider,
            Provider2 secondProvider,
            Provider accountProducer,
            Provider labelEnabledProducer) {
        super(secondProvider, LogTags.forClass(AccountLabelProducer.class), firstProvider);
        this.accountProducer = ProviderUtil.wrap(accountProducer);
        this.labelEnabledProducer = ProviderUtil.wrap(labelEnabledProducer);
    }

    @Override
    protected final ListenableFuture dependencies() {
        return Futures3.combine(this.accountProducer.get(), this.labelEnabledProducer.get());
    }

    @Override
    public final ListenableFuture produce(Object obj) {
        List list = (List) obj;
        Object accountValue = list.get(0);
        Object labelEnabledValue = list.get(1);
        Optional optional = (Optional) accountValue;
        boolean labelEnabled = (Boolean) labelEnabledValue;

        Optional result;
        // A label is produced only when the account is present, its label is non-empty and labels
        // are enabled. Converting the CharSequence label to a String drops any styling.
        if (optional.isPresent() && !TextUtils.isEmpty(((PhoneAccount) optional.get()).getLabel()) && labelEnabled) {
            result = Optional.of(((PhoneAccount) optional.get()).getLabel().toString());
        } else {
            result = Optional.empty();
        }

        return Futures3.immediateFuture(result);
    }
}
