package unnamed;

import android.view.View;

/**
 * Holds one feature highlight pulse shown over an activity: its layout, its state, and the
 * controller told of its steps. It finds the target view by id, shows the pulse around it, and
 * ends it when the user taps the target, dismisses it, or the auto-dismiss delay passes.
 */
public class PulseViewHolder {

  /** Finds the highlighted view. */
  public interface TargetFinder {
    View findTarget(Activity2 activity, int viewId);
  }

  private final Activity2 activity;
  private final int targetViewId;
  private final PulseControllerProvider controllerProvider;

  public TargetFinder targetFinder = (activity, viewId) -> activity.findViewById(viewId);
  public PulseLayout pulseLayout;
  /** Identifies the pulse; a restored holder keeps it. */
  public Object pulseKey;
  /** 1 while the pulse is to be shown. */
  public int showState = 1;
  public boolean showing;
  /** Whether the holder was recreated with a pulse already shown. */
  public boolean restored;
  public boolean dismissOnTargetTap = true;
  /** Delay before the pulse dismisses itself; 0 or less never. */
  public long autoDismissMillis;
  public final Runnable autoDismissRunnable = this::dismissPulse;

  public PulseViewHolder(
      Activity2 activity, int targetViewId, PulseControllerProvider controllerProvider) {
    this.activity = activity;
    this.targetViewId = targetViewId;
    this.controllerProvider = controllerProvider;
  }

  public Activity2 getActivity() {
    return activity;
  }

  public int getTargetViewId() {
    return targetViewId;
  }

  /** The controller, or null when there is none yet. */
  public PulseController getController() {
    return controllerProvider == null ? null : controllerProvider.getPulseController();
  }

  /** The target was tapped: the pulse is no longer to be shown. */
  public void onTargetTap() {
    showState = 0;
  }

  /** Hides the pulse, then ends it. */
  public void dismissPulse() {
    showState = 0;
    if (pulseLayout == null) {
      finishPulse();
    } else {
      pulseLayout.hide(this::finishPulse);
    }
  }

  /** Ends the pulse: removes its layout. */
  public void finishPulse() {
    showing = false;
    showState = 0;
    if (pulseLayout != null) {
      pulseLayout.removeCallbacks(autoDismissRunnable);
      if (pulseLayout.getParent() instanceof android.view.ViewGroup) {
        ((android.view.ViewGroup) pulseLayout.getParent()).removeView(pulseLayout);
      }
    }
  }
}
