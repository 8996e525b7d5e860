/*
 * Ignores its bundle and starts MddDebugActivity with an explicit intent, using the held activity
 * as the context.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.mdi.download.debug.sting.MddDebugActivity;

final class OpenMddDebugAction implements BundleAction {
  private final Activity2 activity;

  public OpenMddDebugAction(Activity2 activity) {
    this.activity = activity;
  }

  @Override
  public final void perform(Bundle bundle) {
    activity.startActivity(
        new Intent(activity, MddDebugActivity.class));
  }
}
