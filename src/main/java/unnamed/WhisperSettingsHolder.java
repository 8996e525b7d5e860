/*
 * Holds a settings object that callers assign directly; getSettings throws IllegalStateException
 * until it has been set.
 */
package unnamed;

public final class WhisperSettingsHolder {
    public CallAvatarGlobalSettings settings;

    public final CallAvatarGlobalSettings getSettings() {
        CallAvatarGlobalSettings settings = this.settings;
        if (settings == null) {
            throw new IllegalStateException("Settings not set for the Whisper lib.");
        } else {
            return settings;
        }
    }
}
