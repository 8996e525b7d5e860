/*
 * Catch handler in fetchAndStore for failures of the fetch or of BusinessInfoHandler. It reads the
 * stored cache and passes it, with the caught exception, to RecordFailureDetails, which records
 * the old cache time and rethrows. If the read itself fails, that error takes the place of the
 * original one.
 */
package unnamed;

final class FallbackOnFailure implements AsyncFunction {
    private final BusinessCacheService service;
    private final MessageBuilder builder;

    public FallbackOnFailure(BusinessCacheService service, MessageBuilder builder) {
        this.service = service;
        this.builder = builder;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        BusinessCacheService service = this.service;
        MessageBuilder builder = this.builder;
        Exception exception = (Exception) obj;
        return FutureTransforms.transformAsync(service.dataStore.read(), new RecordFailureDetails(builder, exception), service.lightweightExecutor);
    }
}
