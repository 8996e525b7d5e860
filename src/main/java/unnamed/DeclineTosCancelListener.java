package unnamed;

import android.content.DialogInterface;

/** Keeps the voicemail terms of service: only closes the decline dialog. */
final class DeclineTosCancelListener implements DialogInterface.OnClickListener {
  static final DeclineTosCancelListener INSTANCE = new DeclineTosCancelListener();

  private DeclineTosCancelListener() {}

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
