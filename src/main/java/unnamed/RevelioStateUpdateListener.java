/*
 * Applies a loaded ApostilleState to verifiedCallingPreference.
 */
package unnamed;

final class RevelioStateUpdateListener implements SuccessCallback {

  private final CallerIdSettingsFragmentCompat fragment;

  public RevelioStateUpdateListener(CallerIdSettingsFragmentCompat fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object o) {
    CallerIdSettingsFragmentCompat fragment = this.fragment;
    ApostilleState status = (ApostilleState) o;
    fragment.verifiedCallingPreference.A(true);
    boolean enabled = status.enabled;
    fragment.verifiedCallingPreference.k(enabled);
    // The summary is applied only when enabled, so a disabled state leaves the previous summary in
    // place.
    if (enabled) {
      fragment.verifiedCallingPreference.m(status.summary);
    }
  }
}
