/*
 * Resolves per-account call info by waiting on two sources together, then reading or filling a
 * cache held by the second source's CachedCallInfo. The cache is keyed by the Optional account
 * from the first source, so every call with no account shares one entry under the empty Optional.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class CallAccountLookup extends AbstractProducer
{
    private final tyk accountSource;
    private final tyk lookupSource;

    public CallAccountLookup( BindingProvider executorProvider, BindingProvider monitorProvider, tyk accountProducer, tyk lookupProducer ) {
        super( monitorProvider, LogTags.forClass( CallAccountLookup.class ), executorProvider );
        accountSource = Producers.c( accountProducer );
        lookupSource  = Producers.c( lookupProducer );
    }

    @Override
    protected final ListenableFuture b()
    {
        // Guava's allAsList keeps input order and fails if either input fails, so c relies on the
        // account at index 0 and the lookup info at index 1.
        return Futures.allAsList(
            accountSource.d(),
            lookupSource.d()
        );
    }

    @Override
    public final ListenableFuture c( Object inputs )
    {
        List<?> inputList = (List<?>) inputs;
        Optional maybeAccount = (Optional) inputList.get( 0 );
        CachedCallInfo lookupInfo = (CachedCallInfo) ( inputList.get( 1 ) );
        // Info is computed once per account and then served from the cache.
        return Futures.immediateFuture(
            lookupInfo.phoneAccountToInfo.computeIfAbsent(
                maybeAccount,
                new PhoneAccountInfoLoader( lookupInfo, maybeAccount )
            )
        );
    }
}
