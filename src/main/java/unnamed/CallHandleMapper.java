/*
 * Maps a telecom Call to the Uri handle from its details.
 */
package unnamed;

import android.net.Uri;
import android.telecom.Call;

public final class CallHandleMapper extends AbstractProducer
{
    private final tyk source;

    public CallHandleMapper( BindingProvider executorProvider, BindingProvider monitorProvider, tyk sourceProducer ) {
        super( monitorProvider, LogTags.forClass( CallHandleMapper.class ), executorProvider );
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
        Uri handle = call.getDetails().getHandle();
        // A missing handle is reported as Uri.EMPTY rather than null, so consumers get a non-null
        // Uri and must treat an empty Uri as no handle.
        return Futures.immediateFuture( handle == null ? Uri.EMPTY : handle );
    }
}
