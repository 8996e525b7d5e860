/*
 * Calls prewarmTtsInBackground on the owner's gated RecordingEntry when the feature is enabled,
 * and otherwise does nothing.
 */
package unnamed;

final class TtsPrewarmTask implements Runnable {
    private final CallRecordingTtsPrewarmer owner;

    public TtsPrewarmTask(CallRecordingTtsPrewarmer callRecordingTtsPrewarmer) {
        this.owner = callRecordingTtsPrewarmer;
    }

    @Override
    public final void run() {
        this.owner.ttsManager.getIfEnabled().ifPresent(RecordingEntry::prewarmTtsInBackground);
    }
}
