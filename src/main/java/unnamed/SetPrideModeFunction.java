package unnamed;

public final class SetPrideModeFunction implements sqc {
    private final PrideInfoStorage storage;

    public SetPrideModeFunction(PrideInfoStorage prideInfoStorage) {
        this.storage = prideInfoStorage;
    }

    @Override
    public final sss a(Object obj) {
        PrideInfoStorage prideInfoStorage = this.storage;
        Boolean bool = (Boolean) obj;
        return prideInfoStorage.dataStore.c(new PrideInfoUpdater(bool), prideInfoStorage.uiExecutor);
    }
}
