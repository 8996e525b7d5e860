/*
 * Forwards a click on a preference to the owning settings fragment, which then opens the Google
 * account chooser.
 */
package unnamed;

final class AccountPickerClickListener implements PreferenceClickListener {
    final AccountSettingsFragment fragment;

    public AccountPickerClickListener(AccountSettingsFragment accountSettingsFragment) {
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final boolean onPreferenceClick() {
        this.fragment.showAccountChooser();
        // Returning true reports the click as handled.
        return true;
    }
}
