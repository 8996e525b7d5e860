package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Opens the help and feedback screen that a help request's intent describes, over an activity. */
public final class FeedbackClient {
  private final Activity activity;

  public FeedbackClient(Activity activity) {
    this.activity = activity;
  }

  public final void launch(Intent helpIntent) {
    this.activity.startActivity(helpIntent);
  }
}
