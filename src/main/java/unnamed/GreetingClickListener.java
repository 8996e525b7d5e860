/*
 * Logs that the greeting screen was entered from voicemail settings when its preference is
 * clicked, returning false so the click counts as not handled.
 */
package unnamed;

final class GreetingClickListener implements PreferenceClickListener {
    public GreetingClickListener(VoicemailSettingsFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onPreferenceClick() {
        this.presenter.eventLogger.logPrimaryEvent(
                DialerEventType.VM_GREETING_ENTERED_FROM_VOICEMAIL_SETTINGS);
        return false;
    }

    private final VoicemailSettingsFragment presenter;
}
