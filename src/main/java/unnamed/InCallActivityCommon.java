package unnamed;

import com.android.incallui.InCallActivity;

/** The state the in-call activity shares with the presenter: the activity and whether it shows. */
public final class InCallActivityCommon {
  public final InCallActivity activity;
  /** True between the activity's onResume and onPause. */
  public boolean isVisible;

  public InCallActivityCommon(InCallActivity activity) {
    this.activity = activity;
  }
}
