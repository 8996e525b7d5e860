/*
 * Maps a telecom Call to the extras Bundle from its details.
 */
package unnamed;

import android.os.Bundle;
import android.telecom.Call;

public final class CallExtrasMapper extends AbstractProducer
{
    private final tyk source;

    public CallExtrasMapper( BindingProvider executorProvider, BindingProvider monitorProvider, tyk sourceProducer ) {
        super( monitorProvider, LogTags.forClass( CallExtrasMapper.class ), executorProvider );
        source = Producers.c( sourceProducer );
    }

    @Override
    protected final ListenableFuture b()
    {
        return source.d();
    }

    @Override
    public final ListenableFuture c( Object maybeCall )
    {
        Call call = (Call) maybeCall;
        Bundle extras = call.getDetails().getExtras();
        // A null extras Bundle becomes Bundle.EMPTY, so callers always receive a non-null Bundle;
        // the Bundle readers in this document call containsKey on their input without a null
        // check.
        return Futures.immediateFuture(
            extras == null ? Bundle.EMPTY : extras
        );
    }
}
