package unnamed;

import android.os.Bundle;
import android.telecom.Call;

public final class CallExtrasMapper extends tyu
{
    private final tyk source;

    public CallExtrasMapper( uzm executorProvider, uzm monitorProvider, tyk sourceProducer ) {
        super( monitorProvider, tzj.a( CallExtrasMapper.class ), executorProvider );
        source = tzc.c( sourceProducer );
    }

    @Override
    protected final sss b()
    {
        return source.d();
    }

    @Override
    public final sss c( Object maybeCall )
    {
        Call call = (Call) maybeCall;
        Bundle extras = call.getDetails().getExtras();
        // Null extras become Bundle.EMPTY, so consumers can call containsKey or getString without
        // a null check.
        return ssn.c(
            extras == null ? Bundle.EMPTY : extras
        );
    }
}
