/*
 * Injection component whose single method fills a RevelioSettingsFragment's fields; the base
 * fragment calls it on first attach.
 */
package unnamed;

public interface RevelioSettingsFragmentComponent {
    void inject(RevelioSettingsFragment fragment);
}
