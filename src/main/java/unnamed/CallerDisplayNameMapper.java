/*
 * Maps a telecom Call to its caller display name as an Optional.
 */
package unnamed;

import android.telecom.Call;

import java.util.Optional;

public final class CallerDisplayNameMapper extends AbstractProducer
{
    private final tyk source;

    public CallerDisplayNameMapper( BindingProvider executorProvider, BindingProvider monitorProvider, tyk sourceProducer ) {
        super( monitorProvider, LogTags.forClass( CallerDisplayNameMapper.class ), executorProvider );
        source = Producers.c( sourceProducer );
    }

    @Override
    protected final ListenableFuture b()
    {
        return this.source.d();
    }

    @Override
    public final ListenableFuture c( Object maybeCall )
    {
        Call call = (Call) maybeCall;
        // ofNullable turns a null display name into Optional.empty(), so a call without a name
        // produces a completed future holding empty rather than null.
        return Futures.immediateFuture(
            Optional.ofNullable( call.getDetails().getCallerDisplayName() )
        );
    }
}
