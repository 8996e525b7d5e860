package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Determines the account display name.
 */
public final class AccountDisplayNameProducer extends AbstractProducer {
    private final Provider accountIdProducer;
    private final Provider cachedCallInfoProducer;

    public AccountDisplayNameProducer(
            Provider2 firstProvider,
            Provider2 secondProvider,
            Provider accountIdProducer,
            Provider cachedCallInfoProducer) {
        super(secondProvider, LogTags.forClass(AccountDisplayNameProducer.class), firstProvider);

        this.accountIdProducer = ProviderUtil.wrap(accountIdProducer);
        this.cachedCallInfoProducer = ProviderUtil.wrap(cachedCallInfoProducer);
    }

    @Override
    protected final ListenableFuture dependencies() {
        return Futures3.combine(this.accountIdProducer.get(), this.cachedCallInfoProducer.get());
    }

    @Override
    public final ListenableFuture produce(Object obj) {
        List<Object> list = (List<Object>) obj;
        Object accountIdValue = list.get(0);
        Object cachedCallInfoValue = list.get(1);

        Optional optional = (Optional) accountIdValue;
        CachedCallInfo cachedCallInfo = (CachedCallInfo) cachedCallInfoValue;

        // The label is loaded once per account id and cached in CachedCallInfo; the empty Optional
        // counts as its own key. If the loader returns null, nothing is cached and null is passed
        // to immediateFuture.
        ConcurrentHashMap hashMap = cachedCallInfo.accountIdToLabel;
        AccountLabelLoader accountLabelLoader = new AccountLabelLoader(cachedCallInfo);
        String str = (String) hashMap.computeIfAbsent(optional, accountLabelLoader);

        return Futures3.immediateFuture(str);
    }
}
