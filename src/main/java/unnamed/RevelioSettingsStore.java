/*
 * Adapts a ProtoStore of RevelioSettings to StoreMigration. migratedSettingsStream overwrites the
 * stored value with the default instance. migrate logs a migration event and returns a fresh read,
 * not the message it was given. settingsStream reads the stored value and maps it to whether it
 * differs from the default.
 */
package unnamed;

public final class RevelioSettingsStore implements StoreMigration {
    final ProtoStore dataStore;
    private final ContactEventLogger eventLogger;

    public RevelioSettingsStore(ProtoStore listeningExecutor, ContactEventLogger contactEventLogger) {
        this.dataStore = listeningExecutor;
        this.eventLogger = contactEventLogger;
    }

    @Override
    public final ListenableFuture migratedSettingsStream() {
        // DirectExecutor runs the update function on whichever thread completes the store's work.
        return this.dataStore.update(DefaultValueFunction.DEFAULT_VALUE_FUNCTION, DirectExecutor.INSTANCE);
    }

    @Override
    public final ListenableFuture migrate(MessageLiteOrBuilder message) {
        RevelioSettings revelioSettings = (RevelioSettings) message;
        this.eventLogger.logPrimaryEvent(DialerEventType.REVELIO_DATA_STORE_MIGRATED_TO_TIKTOK);
        return this.dataStore.read();
    }

    @Override
    public final ListenableFuture settingsStream() {
        return FutureTransforms.transform(this.dataStore.read(), NotDefaultPredicate.NOT_DEFAULT_PREDICATE, DirectExecutor.INSTANCE);
    }
}
