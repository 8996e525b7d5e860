/*
 * Logs a notifications-setting click through the presenter's eventLogger and returns false, so the
 * click is not marked as handled by this listener.
 */
package unnamed;

final class NotificationsClickListener implements PreferenceClickListener {
    public NotificationsClickListener(VoicemailSettingsFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onPreferenceClick() {
        presenter.eventLogger.logPrimaryEvent(DialerEventType.VVM_NOTIFICATIONS_SETTING_CLICKED);
        return false;
    }

    private final VoicemailSettingsFragment presenter;
}
