/*
 * Logs a change-PIN click event through the presenter's eventLogger when the preference is
 * clicked, returning false so the click is not reported as handled.
 */
package unnamed;

final class ChangePinClickListener implements PreferenceClickListener {
    public ChangePinClickListener(VoicemailSettingsFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onPreferenceClick() {
        this.presenter.eventLogger.logPrimaryEvent(DialerEventType.VVM_CHANGE_PIN_CLICKED);
        return false;
    }

    private final VoicemailSettingsFragment presenter;
}
