/*
 * Injects dependencies into a SettingsVoiceFragment instance.
 */
package unnamed;

public interface SettingsVoiceFragmentInjector {
    void injectSettingsVoiceFragment(SettingsVoiceFragment fragment);
}
