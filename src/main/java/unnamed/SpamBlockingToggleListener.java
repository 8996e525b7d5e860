/*
 * Only acts when the result is true and callerIdPreference's a is false. It then passes true to k
 * and enables spam caller id; otherwise it does nothing.
 */
package unnamed;

final class SpamBlockingToggleListener implements SuccessCallback {

  private final CallerIdSettingsFragmentCompat fragment;

  public SpamBlockingToggleListener(CallerIdSettingsFragmentCompat fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object o) {
    CallerIdSettingsFragmentCompat fragment = this.fragment;
    Boolean enabled = (Boolean) o;
    if (!fragment.callerIdPreference.a && enabled.booleanValue()) {
      fragment.callerIdPreference.k(true);
      fragment.setSpamCallerIdEnabled(true);
    }
  }
}
