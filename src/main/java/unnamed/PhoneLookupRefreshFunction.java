package unnamed;

final class PhoneLookupRefreshFunction implements AsyncStep {
    private final PhoneLookupDataSource dataSource;

    public PhoneLookupRefreshFunction(PhoneLookupDataSource phoneLookupDataSource) {
        this.dataSource = phoneLookupDataSource;
    }

    @Override
    public final ResultFuture apply(Object obj) {
        PhoneLookupDataSource phoneLookupDataSource = this.dataSource;
        Void voidR = (Void) obj;
        PhoneLookupFiller phoneLookupFiller = (PhoneLookupFiller) phoneLookupDataSource.filler;
        return FutureSteps.transformAsync(phoneLookupFiller.source.get(), new PhoneLookupFillFunction(phoneLookupFiller), InlineExecutor.INSTANCE);
    }
}
