/*
 * Click listener that casts the toolbar's context to an Activity and forwards the click to its
 * back handling.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.android.dialer.widget.DialerToolbar;

/** Emulates a back button click by calling {@link Activity#onBackPressed()}. */
public final class BackClickListener2 implements View.OnClickListener {

  private final DialerToolbar toolbar;

  public BackClickListener2(DialerToolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public void onClick(View v) {
    // Throws ClassCastException if the toolbar's context is not an Activity.
    Activity activity = (Activity) toolbar.getContext();
    activity.onBackPressed();
  }
}
