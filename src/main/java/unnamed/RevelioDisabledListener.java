/*
 * After onMute completes, passes false to callerIdPreference's k and turns off spam caller id.
 */
package unnamed;

final class RevelioDisabledListener implements SuccessCallback {

  private final CallerIdSettingsFragmentCompat fragment;

  public RevelioDisabledListener(CallerIdSettingsFragmentCompat fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object o) {
    CallerIdSettingsFragmentCompat fragment = this.fragment;
    Void unused = (Void) o;
    fragment.callerIdPreference.k(false);
    fragment.setSpamCallerIdEnabled(false);
  }
}
