/*
 * Resolves a display label for an account id, combining an optional account id with a
 * CachedCallInfo and memoizing the label in that object's shared accountIdToLabel map. b starts
 * both input futures together, and c expects them back as a two-element list in that same order.
 */
package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Determines the account display name.
 */
public final class AccountDisplayNameProducer extends AbstractProducer {
    private final tyk accountIdProducer;
    private final tyk cachedCallInfoProducer;

    public AccountDisplayNameProducer(
            BindingProvider firstProvider,
            BindingProvider secondProvider,
            tyk accountIdProducer,
            tyk cachedCallInfoProducer) {
        super(secondProvider, LogTags.forClass(AccountDisplayNameProducer.class), firstProvider);

        this.accountIdProducer = Producers.c(accountIdProducer);
        this.cachedCallInfoProducer = Producers.c(cachedCallInfoProducer);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.accountIdProducer.d(), this.cachedCallInfoProducer.d());
    }

    @Override
    public final ListenableFuture c(Object obj) {
        List<Object> list = (List<Object>) obj;
        Object accountIdValue = list.get(0);
        Object cachedCallInfoValue = list.get(1);

        Optional optional = (Optional) accountIdValue;
        CachedCallInfo cachedCallInfo = (CachedCallInfo) cachedCallInfoValue;

        // The map belongs to the CachedCallInfo, so a label is computed once per account id for as
        // long as that object lives. If AccountLabelLoader returns null, no entry is stored and
        // the next call with the same id loads again.
        ConcurrentHashMap hashMap = cachedCallInfo.accountIdToLabel;
        AccountLabelLoader accountLabelLoader = new AccountLabelLoader(cachedCallInfo);
        String str = (String) hashMap.computeIfAbsent(optional, accountLabelLoader);

        return Futures.immediateFuture(str);
    }
}
