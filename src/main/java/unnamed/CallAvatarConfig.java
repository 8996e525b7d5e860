package unnamed;

public final class CallAvatarConfig {
    public CallAvatarGlobalSettings listener;
    public final uzm flagSupplier;
    public final WhisperSettingsHolder taskRunner;
    public final uzm logFlagSupplier;

    public CallAvatarConfig(final uzm flagSupplier, final WhisperSettingsHolder taskRunner, final uzm logFlagSupplier) {
        this.flagSupplier = flagSupplier;
        this.taskRunner = taskRunner;
        this.logFlagSupplier = logFlagSupplier;
    }
}
