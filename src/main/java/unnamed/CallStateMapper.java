package unnamed;

import android.telecom.Call;

public final class CallStateMapper extends AbstractProducer
{
    private final tyk source;

    public CallStateMapper( BindingProvider executorProvider, BindingProvider monitorProvider, tyk sourceProducer ) {
        super( monitorProvider, LogTags.forClass( CallStateMapper.class ), executorProvider );
        source = Producers.c( sourceProducer );
    }

    /**
     * The enum value of a stored call initiation number as the call event counts it: the number
     * plus one, or 0 for a number that is not a valid enum number.
     */
    public static int toStateNumber( int number ) {
        return number >= 0 ? number + 1 : 0;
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
        // The platform's integer state is converted through fromCode, so consumers compare
        // CallState values, not raw codes.
        return Futures.immediateFuture( CallState.fromCode( call.getState() ) );
    }
}
