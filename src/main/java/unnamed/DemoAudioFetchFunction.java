/*
 * Async step that receives the loaded voice settings object, casts it to CallAvatarClient, calls
 * stopAudioFile with the file name given at construction, and returns the future from that call.
 */
package unnamed;

/** Fetches the demo audio file from the voice audio message file manager. */
final class DemoAudioFetchFunction implements AsyncFunction {

    private final String fileName;

    public DemoAudioFetchFunction(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public final ListenableFuture apply(Object fileName) {
        String str = this.fileName;
        CallAvatarClient voiceMessageSettingsGlobalManager = (CallAvatarClient) fileName;
        // A null input produces no future: a warning is logged and apply returns null.
        if (voiceMessageSettingsGlobalManager != null) {
            return voiceMessageSettingsGlobalManager.stopAudioFile(str);
        } else {
            RevelioDemoAudioFileFetcher.LOGGER.atWarning().X("com/android/dialer/revelio/impl/demo/RevelioDemoAudioFileFetcher", "lambda$fetch$0", 42, "RevelioDemoAudioFileFetcher.java").q("voiceAudioMessageFileManager is null");
            return null;
        }
    }
}
