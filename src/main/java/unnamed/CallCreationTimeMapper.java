/*
 * Maps a telecom Call to its creation time in milliseconds, wrapped in an Optional.
 */
package unnamed;

import android.os.Build;
import android.telecom.Call;

import java.util.Optional;

public final class CallCreationTimeMapper extends AbstractProducer
{
    private final tyk source;

    public CallCreationTimeMapper( BindingProvider executorProvider, BindingProvider monitorProvider, tyk sourceProducer ) {
        super( monitorProvider, LogTags.forClass( CallCreationTimeMapper.class ), executorProvider );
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
        // A non-Call input throws ClassCastException here; on API 25 or lower the result is
        // Optional.empty() rather than a failure, while on API 26 and up it is Optional.of the
        // boxed millis.
        Call call = (Call) maybeCall;
        // The creation time is only available from API 26 on.
        return Futures.immediateFuture(
            ( Build.VERSION.SDK_INT < Build.VERSION_CODES.O )
            ? Optional.empty()
            : Optional.of(
                Long.valueOf( call.getDetails().getCreationTimeMillis() )
            )
        );
    }
}
