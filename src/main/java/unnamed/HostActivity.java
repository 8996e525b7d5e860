package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * What a fragment manager needs of the activity that hosts it: its context, handler and container
 * views, and the activity's back dispatcher, result registry and lifecycle. It owns the activity's
 * top fragment manager {@link #fragmentHost}.
 */
public abstract class HostActivity extends FragmentContainer implements OnBackPressedDispatcherOwner, ActivityResultRegistryOwner, CallFeedbackFragmentHost {
  public final Activity2 activity;
  public final Context context;
  public final Handler handler;
  public final FragmentActivityHost fragmentHost = new FragmentActivityHost();

  public HostActivity(Activity2 activity, Context context, Handler handler) {
    this.activity = activity;
    this.context = context;
    this.handler = handler;
  }

  /** Called when the fragments' options menus have changed. */
  public void e() {}
}
