/*
 * Wraps one RecordVoicemailGreetingActivity reference in a final field so other code can pass the
 * activity around as a single object.
 */
package unnamed;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

/** Holds the instance of the Activity. */
public final class ActivityHolder3 {

  public final RecordVoicemailGreetingActivity activity;

  public ActivityHolder3(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }
}
