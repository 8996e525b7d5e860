package unnamed;

final class SyncCompleted implements rvx {
    private final AudioFileSuperpackProvider manager;

    public SyncCompleted(AudioFileSuperpackProvider manager) {
        this.manager = manager;
    }

    @Override
    public final Object a(Object arg) {
        AudioFileSuperpackProvider manager = this.manager;

        Void unused = (Void) arg;
        ((sgq) AudioFileSuperpackProvider.LOG.d()).X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "lambda$doSync$10", 366, "AudioFileSuperpackProvider.java").s("Sync from superpack %s completed", manager.packName);
        // The pack set is refreshed after each completed sync.
        manager.refreshPackSet();
        return null;
    }
}
