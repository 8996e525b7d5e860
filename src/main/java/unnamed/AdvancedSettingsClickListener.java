/*
 * Logs an advanced-settings click event through the presenter's eventLogger whenever its
 * preference is clicked.
 */
package unnamed;

final class AdvancedSettingsClickListener implements PreferenceClickListener {
    public AdvancedSettingsClickListener(VoicemailSettingsFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onPreferenceClick() {
        this.presenter.eventLogger.logPrimaryEvent(DialerEventType.VVM_ADVANCED_SETINGS_CLICKED);
        // Returns false, reporting the click as not handled by this listener.
        return false;
    }

    private final VoicemailSettingsFragment presenter;
}
