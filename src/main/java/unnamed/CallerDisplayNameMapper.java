package unnamed;

import android.telecom.Call;

import java.util.Optional;

public final class CallerDisplayNameMapper extends tyu
{
    private final tyk source;

    public CallerDisplayNameMapper( uzm executorProvider, uzm monitorProvider, tyk sourceProducer ) {
        super( monitorProvider, tzj.a( CallerDisplayNameMapper.class ), executorProvider );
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
        // The display name may be null; ofNullable turns that into Optional.empty() rather than
        // passing null downstream.
        return ssn.c(
            Optional.ofNullable( call.getDetails().getCallerDisplayName() )
        );
    }
}
