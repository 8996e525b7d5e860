package unnamed;

import android.net.Uri;
import android.telecom.Call;

public final class CallHandleMapper extends tyu
{
    private final tyk source;

    public CallHandleMapper( uzm executorProvider, uzm monitorProvider, tyk sourceProducer ) {
        super( monitorProvider, tzj.a( CallHandleMapper.class ), executorProvider );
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
        Uri handle = call.getDetails().getHandle();
        // A call without a handle maps to Uri.EMPTY instead of null, so this mapper never emits a
        // null handle.
        return ssn.c( handle == null ? Uri.EMPTY : handle );
    }
}
