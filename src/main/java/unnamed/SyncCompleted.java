/*
 * Final step of a sync started by SyncStart. Once the pack download future completes, it logs the
 * pack name, refreshes the provider's pack set and returns null.
 */
package unnamed;

final class SyncCompleted implements Function {
    private final AudioFileSuperpackProvider manager;

    public SyncCompleted(AudioFileSuperpackProvider manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object arg) {
        AudioFileSuperpackProvider manager = this.manager;

        Void unused = (Void) arg;
        ((LogBuilder) AudioFileSuperpackProvider.LOG.atInfo()).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "lambda$doSync$10", 366, "AudioFileSuperpackProvider.java").log("Sync from superpack %s completed", manager.packName);
        manager.refreshPackSet();
        return null;
    }
}
