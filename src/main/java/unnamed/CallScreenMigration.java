/*
 * Migration hooks for the call screen ProtoStore. needsMigration compares the stored state against
 * CallScreenState.DEFAULT_INSTANCE, and resetState restores it. migrate does not use the given
 * message; it logs a migration event and returns the current stored state.
 */
package unnamed;

/**
 * Migration of the call screen state store; it is needed while the stored state differs from the
 * default state.
 */
public final class CallScreenMigration implements StateMigration {
    final ProtoStore dataStore;
    private final ContactEventLogger eventLogger;

    public CallScreenMigration(ProtoStore listeningExecutor, ContactEventLogger eventLogger) {
        this.dataStore = listeningExecutor;
        this.eventLogger = eventLogger;
    }

    @Override
    public final ListenableFuture needsMigration() {
        // Resolves to Boolean true when the stored state differs from the default.
        ListenableFuture transform = FutureTransforms.transform(this.dataStore.read(), NotDefaultStatePredicate.INSTANCE, DirectExecutor.INSTANCE);
        return transform;
    }

    @Override
    public final ListenableFuture resetState() {
        // Replaces whatever is stored with the default state.
        ListenableFuture update = this.dataStore.update(DefaultStateMapper.INSTANCE, DirectExecutor.INSTANCE);
        return update;
    }

    @Override
    public final ListenableFuture migrate(MessageLiteOrBuilder message) {
        CallScreenState callScreenState = (CallScreenState) message;

        this.eventLogger.logPrimaryEvent(DialerEventType.CALL_SCREEN_DATA_STORE_MIGRATED_TO_TIKTOK);
        ListenableFuture read = this.dataStore.read();
        return read;
    }
}
