package unnamed;

import android.view.View;

/**
 * Hides the given view with GONE when the snackbar is dismissed, whatever the reason for the
 * dismissal.
 */
final class SnackbarHideCallback extends SnackbarCallback {
  
  final View view;
  
  public SnackbarHideCallback(View view) {
    this.view = view;
  }
  
  @Override
  public final void onDismissed(Object snackbar, int i) {
    this.view.setVisibility(View.GONE);
  }
}
