package unnamed;

import android.view.View;

/**
 * Snackbar callback that sets the given view to GONE on every dismissal, regardless of the reason.
 */
final class ViewHideCallback extends SnackbarCallback {
  
  final View view;
  
  public ViewHideCallback(View view) {
    this.view = view;
  }
  
  @Override
  public final void onDismissed(Object snackbar, int i) {
    this.view.setVisibility(View.GONE);
  }
}
