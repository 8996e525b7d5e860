/*
 * Holder for two BindingProvider suppliers and a settings holder, all fixed at construction, plus
 * a public listener field that is assigned later.
 */
package unnamed;

public final class CallAvatarConfig {
    public CallAvatarGlobalSettings listener;
    public final BindingProvider flagSupplier;
    public final WhisperSettingsHolder taskRunner;
    public final BindingProvider logFlagSupplier;

    public CallAvatarConfig(final BindingProvider flagSupplier, final WhisperSettingsHolder taskRunner, final BindingProvider logFlagSupplier) {
        this.flagSupplier = flagSupplier;
        this.taskRunner = taskRunner;
        this.logFlagSupplier = logFlagSupplier;
    }
}
