/*
 * Runs once the hearing aid compatibility setting has been read. The Boolean result is passed to
 * the fragment's hearing aid preference, which is then added to the preference screen and given a
 * change listener.
 */
package unnamed;

final class HearingAidSettingLoadedListener implements SuccessCallback {
  private final AccessibilitySettingsFragment fragment;

  public HearingAidSettingLoadedListener(AccessibilitySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object obj) {
    AccessibilitySettingsFragment fragment = this.fragment;
    Boolean bool = (Boolean) obj;
    fragment.hearingAidPreference.k(bool);
    fragment.hearingAidPreference.A(true);
    fragment.preferenceScreen.addPreference(fragment.hearingAidPreference);
    // The change listener is attached last, after the loaded value has been passed in and the
    // preference is on the screen.
    fragment.hearingAidPreference.n  = new HearingAidPreferenceChangeListener(fragment);
  }
}
