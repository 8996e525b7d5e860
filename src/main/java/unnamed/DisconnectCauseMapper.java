package unnamed;

import android.telecom.Call;

import java.util.List;
import java.util.Optional;

public final class DisconnectCauseMapper extends tyu
{
    private final tyk callSource;
    private final tyk stateSource;

    public DisconnectCauseMapper( uzm executorProvider, uzm monitorProvider, tyk callProducer, tyk stateProducer ) {
        super( monitorProvider, tzj.a( DisconnectCauseMapper.class ), executorProvider );
        callSource = tzc.c( callProducer );
        stateSource = tzc.c( stateProducer );
    }

    @Override
    protected final sss b()
    {
        return ssn.k(
            callSource.d(),
            stateSource.d()
        );
    }

    @Override
    public final sss c( Object maybeInputs )
    {
        List<?> inputs = (List<?>) maybeInputs;
        Call call = (Call) inputs.get(0);
        CallState state = (CallState) inputs.get(1);
        // A cause is reported only when the state is DISCONNECTED. In every other state the result
        // is empty, even if the call details already hold a cause.
        return ssn.c(
            state == CallState.DISCONNECTED
            ? Optional.ofNullable( call.getDetails().getDisconnectCause() )
            : Optional.empty()
        );
    }
}
