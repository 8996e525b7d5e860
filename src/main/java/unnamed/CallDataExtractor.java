/*
 * Passes through the direction future of a CallDirectionSource rather than building a new value.
 */
package unnamed;

public final class CallDataExtractor extends AbstractProducer
{
    private final tyk source;

    public CallDataExtractor( BindingProvider executorProvider, BindingProvider monitorProvider, tyk sourceProducer ) {
        super( monitorProvider, LogTags.forClass( CallDataExtractor.class ), executorProvider );
        source = Producers.c( sourceProducer );
    }

    @Override
    protected final ListenableFuture b()
    {
        return source.d();
    }

    @Override
    public final ListenableFuture c( Object maybeDirectionSource )
    {
        // The returned future is not wrapped in immediateFuture, so it completes or fails whenever
        // getDirectionFuture's future does.
        return ((CallDirectionSource) maybeDirectionSource).getDirectionFuture();
    }
}
