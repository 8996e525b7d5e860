package unnamed;

import android.telecom.Call;

public final class CallStateMapper extends tyu
{
    private final tyk source;

    public CallStateMapper( uzm executorProvider, uzm monitorProvider, tyk sourceProducer ) {
        super( monitorProvider, tzj.a( CallStateMapper.class ), executorProvider );
        source = tzc.c( sourceProducer );
    }

    @Override
    protected final sss b()
    {
        return this.source.d();
    }

    @Override
    public final sss c( Object maybeCall )
    {
        Call call = (Call) maybeCall;
        // The platform's integer state is converted through fromCode, so consumers compare
        // CallState values, not raw codes.
        return ssn.c( CallState.fromCode( call.getState() ) );
    }
}
