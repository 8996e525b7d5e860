/*
 * Read-side wrapper over a ProtoStore of FlipToSilenceSettings: it refuses access during direct
 * boot and otherwise maps each read to one boolean field through the shared getter functions.
 */
package unnamed;

public final class SettingsProtoStore {
    public final ProtoStore protoStore;

    public final DirectBootChecker directBootManager;

    public SettingsProtoStore(ProtoStore backing,
            DirectBootChecker directBootManager) {
        this.protoStore = backing;
        this.directBootManager = directBootManager;
    }

    /**
     * Each call makes a new failed future, so callers see the error in their failure callbacks
     * rather than as a thrown exception.
     */
    public static ListenableFuture directBootError() {
        return Futures.immediateFailedFuture(new IllegalStateException(
                "Attempting to read/write into settings ProtoDataStore while in direct boot mode"));
    }

    public final ListenableFuture readFlipToSilence() {
        if (this.directBootManager.isDirectBoot()) {
            return directBootError();
        }
        // The direct boot check runs once, when the method is called, not when the read finishes;
        // DirectExecutor applies the getter on the thread that completes the read.
        return FutureTransforms.transform(this.protoStore.read(),
                FlipToSilenceGetter.INSTANCE,
                DirectExecutor.INSTANCE);
    }

    public final ListenableFuture readCallerIdAnnouncement() {
        if (this.directBootManager.isDirectBoot()) {
            return directBootError();
        }
        return FutureTransforms.transform(this.protoStore.read(),
                CallerIdAnnouncementGetter.INSTANCE,
                DirectExecutor.INSTANCE);
    }
}
