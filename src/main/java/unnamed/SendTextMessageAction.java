/*
 * An Action2 that launches an SMS intent for the stored number from the stored activity through
 * ActivityLauncher.
 */
package unnamed;

import android.app.Activity;

final class SendTextMessageAction implements Action2 {
  private final Activity activity;

  private final String phoneNumber;

  public SendTextMessageAction(Activity activity, String phoneNumber) {
    this.activity = activity;
    this.phoneNumber = phoneNumber;
  }

  @Override
  public final void execute() {
    ActivityLauncher.launch(this.activity, MddUtils.newSmsIntent(this.phoneNumber));
  }
}
