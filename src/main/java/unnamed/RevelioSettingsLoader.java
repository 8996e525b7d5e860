package unnamed;

public final class RevelioSettingsLoader {
    public final ListeningExecutor dataSource;
    public final CarrierCapabilities executor;

    public RevelioSettingsLoader(ListeningExecutor dataSource, CarrierCapabilities executor) {
        this.dataSource = dataSource;
        this.executor = executor;
    }

    public final ListenableFuture loadCallerIdAndSpamSettings() {
        return FutureTransforms.transform(dataSource.load(), AudioStorageFieldGetter.INSTANCE, DirectExecutor.INSTANCE);
    }

    public final ListenableFuture loadAudioSettings() {
        return FutureTransforms.transform(dataSource.load(), HiddenFieldGetter.INSTANCE, DirectExecutor.INSTANCE);
    }

    public final ListenableFuture loadAutoScreenCallerTypes() {
        return FutureTransforms.transform(dataSource.load(), new DefaultOptionsMigrator(this), DirectExecutor.INSTANCE);
    }

    public final ListenableFuture loadAutoScreenSettings() {
        return FutureTransforms.transform(loadAutoScreenCallerTypes(), SpamSettingFunction.INSTANCE, DirectExecutor.INSTANCE);
    }
}
