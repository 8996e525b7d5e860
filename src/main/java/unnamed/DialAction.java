/*
 * Opens the dialer with the payload's number filled in, using an ACTION_DIAL intent built from
 * PhoneUris.forNumber and launched from the held activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

final class DialAction implements QuickAction {
  private final Activity activity;
  private final DialPayload dialProto;

  public DialAction(Activity activity, DialPayload dialPayload) {
    this.activity = activity;
    this.dialProto = dialPayload;
  }

  @Override
  public final void perform() {
    Activity currentActivity = this.activity;
    DialPayload dialPayload = this.dialProto;
    Intent intent = new Intent("android.intent.action.DIAL", PhoneUris.forNumber(dialPayload.phoneNumber));
    ActivityLauncher.launch(currentActivity, intent);
  }
}
