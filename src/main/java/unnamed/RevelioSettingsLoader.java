/*
 * Turns reads of a ProtoStore into futures of individual settings values. Each method starts its
 * own read and maps the result with DirectExecutor, so two calls never share a read.
 */
package unnamed;

public final class RevelioSettingsLoader {
    public final ProtoStore dataSource;
    public final CarrierCapabilities executor;

    public RevelioSettingsLoader(ProtoStore dataSource, CarrierCapabilities executor) {
        this.dataSource = dataSource;
        this.executor = executor;
    }

    public final ListenableFuture loadCallerIdAndSpamSettings() {
        return FutureTransforms.transform(dataSource.read(), AudioStorageFieldGetter.INSTANCE, DirectExecutor.INSTANCE);
    }

    public final ListenableFuture loadAudioSettings() {
        return FutureTransforms.transform(dataSource.read(), HiddenFieldGetter.INSTANCE, DirectExecutor.INSTANCE);
    }

    public final ListenableFuture loadAutoScreenCallerTypes() {
        return FutureTransforms.transform(dataSource.read(), new DefaultOptionsMigrator(this), DirectExecutor.INSTANCE);
    }

    public final ListenableFuture loadAutoScreenSettings() {
        // Chains on loadAutoScreenCallerTypes, so it issues its own fresh read, then reduces the
        // result to the spam CallerType. SpamSettingFunction casts that result to RevelioSettings.
        return FutureTransforms.transform(loadAutoScreenCallerTypes(), SpamSettingFunction.INSTANCE, DirectExecutor.INSTANCE);
    }
}
