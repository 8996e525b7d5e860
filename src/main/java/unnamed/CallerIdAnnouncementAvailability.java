/*
 * Click listener that starts the intent from FlipToShushSettings.createAutoDndIntent through the
 * given advanced settings fragment.
 */
package unnamed;

final class CallerIdAnnouncementAvailability implements PreferenceClickListener {
    private final AdvancedSettingsFragmentCompat fragment;

    public CallerIdAnnouncementAvailability(AdvancedSettingsFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick() {
        this.fragment.startActivity(FlipToShushSettings.createAutoDndIntent());
        // Returning true marks the click as handled.
        return true;
    }
}
