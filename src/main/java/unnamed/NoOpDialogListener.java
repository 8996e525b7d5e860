package unnamed;

import android.content.DialogInterface;

/**
 * Shared click listener with an empty body, for buttons that need a listener but no action.
 */
final class NoOpDialogListener implements DialogInterface.OnClickListener {
  
  static final DialogInterface.OnClickListener INSTANCE = new NoOpDialogListener();

  private NoOpDialogListener() {}
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
 }
}
