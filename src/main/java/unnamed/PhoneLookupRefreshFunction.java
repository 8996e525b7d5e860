/*
 * Async step that ignores its Void input and takes the data source's filler as a
 * PhoneLookupFiller. It chains PhoneLookupFillFunction onto the filler's source future on the
 * direct executor and returns the combined future.
 */
package unnamed;

final class PhoneLookupRefreshFunction implements AsyncFunction {
    private final PhoneLookupDataSource dataSource;

    public PhoneLookupRefreshFunction(PhoneLookupDataSource phoneLookupDataSource) {
        this.dataSource = phoneLookupDataSource;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        PhoneLookupDataSource phoneLookupDataSource = this.dataSource;
        Void voidR = (Void) obj;
        PhoneLookupFiller phoneLookupFiller = (PhoneLookupFiller) phoneLookupDataSource.filler;
        return FutureTransforms.transformAsync(phoneLookupFiller.source.get(), new PhoneLookupFillFunction(phoneLookupFiller), DirectExecutor.INSTANCE);
    }
}
