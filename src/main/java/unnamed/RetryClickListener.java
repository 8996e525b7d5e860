/*
 * View click handler that passes every click, whichever view was clicked, to the greeting
 * activity's retryClicked method.
 */
package unnamed;

import android.view.View;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

public final class RetryClickListener implements View.OnClickListener {

  private final RecordVoicemailGreetingActivity activity;

  public RetryClickListener(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.retryClicked();
  }
}
