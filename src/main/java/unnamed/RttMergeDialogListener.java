package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;

/**
 * Handles the RTT merge dialog's button. A checked box stores suppress_rtt_merge_dialog as true in
 * the presenter's preferences, and in either case the presenter's notification is cancelled.
 */
final class RttMergeDialogListener implements DialogInterface.OnClickListener {
  
  private final CallButtonPresenter presenter;
  
  private final CheckBox checkBox;
  
  public RttMergeDialogListener(CallButtonPresenter presenter, CheckBox checkBox) {
    this.presenter = presenter;
    this.checkBox = checkBox;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    CallButtonPresenter presenter = this.presenter;
    
    if (this.checkBox.isChecked()) {
      // apply updates the in-memory preferences at once and writes to disk in the background.
      presenter.preferences.edit().putBoolean("suppress_rtt_merge_dialog", true).apply();
    }
    NotificationController.getInstance().cancelNotification(presenter.notificationState.notificationId);
 }
}
