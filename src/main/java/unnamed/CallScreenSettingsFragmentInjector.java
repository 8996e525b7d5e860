/*
 * Injects dependencies into a CallScreenSettingsFragment; ContextWrapperFragment calls it on the
 * first attach.
 */
package unnamed;

public interface CallScreenSettingsFragmentInjector {
    void injectCallScreenSettingsFragment(CallScreenSettingsFragment callScreenSettingsFragment);
}
