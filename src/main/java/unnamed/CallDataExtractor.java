package unnamed;

public final class CallDataExtractor extends tyu
{
    private final tyk source;

    public CallDataExtractor( uzm executorProvider, uzm monitorProvider, tyk sourceProducer ) {
        super( monitorProvider, tzj.a( CallDataExtractor.class ), executorProvider );
        source = tzc.c( sourceProducer );
    }

    @Override
    protected final sss b()
    {
        return source.d();
    }

    @Override
    public final sss c( Object maybeDirectionSource )
    {
        // The direction future from the source is passed on as is; no value is computed here.
        return ((CallDirectionSource) maybeDirectionSource).getDirectionFuture();
    }
}
