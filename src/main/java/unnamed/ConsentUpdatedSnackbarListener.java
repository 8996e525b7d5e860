/*
 * After a consent update succeeds, applies true to verifiedCallingPreference, records a successful
 * consent status and shows a snackbar with text from VerifiedCallStrings.
 */
package unnamed;

import android.view.View;

final class ConsentUpdatedSnackbarListener implements SuccessCallback {

  private final CallerIdSettingsFragmentCompat fragment;
  private final ConsentResult consentType;
  private final VerifiedCallStrings resources;

  public ConsentUpdatedSnackbarListener(
      CallerIdSettingsFragmentCompat fragment,
      ConsentResult consentType,
      VerifiedCallStrings resources) {
    this.fragment = fragment;
    this.consentType = consentType;
    this.resources = resources;
  }

  @Override
  public final void onSuccess(Object o) {
    CallerIdSettingsFragmentCompat fragment = this.fragment;
    ConsentResult consentType = this.consentType;
    VerifiedCallStrings resources = this.resources;
    Void unused = (Void) o;
    fragment.verifiedCallingPreference.k(true);
    fragment.consentLogger.logConsentStatus(6, consentType, true);
    // getView() can be null when the fragment has no view; the snackbar is then skipped, but the
    // preference and the logging have already happened.
    View view = fragment.getView();
    if (view != null) {
      Snackbar snackbar = Snackbar.make(view, resources.getSnackbarText(), 0);
      // The action uses a listener that does nothing itself.
      snackbar.setAction(
          resources.getSnackbarActionText(), NoOpClickListener3.INSTANCE);
      snackbar.show();
    }
  }
}
