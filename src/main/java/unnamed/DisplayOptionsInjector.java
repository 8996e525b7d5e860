/*
 * Single-method injector that the display options base fragment calls on attach.
 */
package unnamed;

public interface DisplayOptionsInjector {
    void inject(DisplayOptionsSettingsFragment displayOptionsSettingsFragment);
}
