package unnamed;

import android.content.DialogInterface;

/**
 * Stateless shared click listener that cancels the dialog for any button, ignoring which button
 * was pressed.
 */
final class DismissOnClickListener implements DialogInterface.OnClickListener {
  
  static final DialogInterface.OnClickListener INSTANCE = new DismissOnClickListener();

  private DismissOnClickListener() {}
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
