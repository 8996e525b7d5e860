/*
 * Reports a call's disconnect cause only once the state from the second source says the call is
 * disconnected.
 */
package unnamed;

import android.telecom.Call;

import java.util.List;
import java.util.Optional;

public final class DisconnectCauseMapper extends AbstractProducer
{
    private final tyk callSource;
    private final tyk stateSource;

    public DisconnectCauseMapper( BindingProvider executorProvider, BindingProvider monitorProvider, tyk callProducer, tyk stateProducer ) {
        super( monitorProvider, LogTags.forClass( DisconnectCauseMapper.class ), executorProvider );
        callSource = Producers.c( callProducer );
        stateSource = Producers.c( stateProducer );
    }

    @Override
    protected final ListenableFuture b()
    {
        // Order matters: c reads the Call at index 0 and the CallState at index 1.
        return Futures.allAsList(
            callSource.d(),
            stateSource.d()
        );
    }

    @Override
    public final ListenableFuture c( Object maybeInputs )
    {
        List<?> inputs = (List<?>) maybeInputs;
        Call call = (Call) inputs.get(0);
        CallState state = (CallState) inputs.get(1);
        // The state is taken from the input list, not from call.getState(); any other state,
        // including null, gives Optional.empty(), as does a null cause.
        return Futures.immediateFuture(
            state == CallState.DISCONNECTED
            ? Optional.ofNullable( call.getDetails().getDisconnectCause() )
            : Optional.empty()
        );
    }
}
