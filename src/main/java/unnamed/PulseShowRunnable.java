/*
 * Shows a pulse once. It brings the layout to the front, marks the holder as showing, notifies the
 * controller, then looks up the target view in the current activity. A missing activity or target
 * ends the pulse. Otherwise the layout is pointed at the target and given a
 * PulseAnimationListener; when showState is 1, a layout pass is also requested with a listener for
 * its result.
 */
package unnamed;

import android.view.View;

final class PulseShowRunnable implements Runnable {
  private final PulseViewHolder holder;

  public PulseShowRunnable(PulseViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    PulseViewHolder pulseViewHolder = this.holder;
    if (pulseViewHolder.pulseLayout != null) {
      pulseViewHolder.pulseLayout.bringToFront();
      // The showing flag means a repeated run only brings the layout to the front again.
      if (!pulseViewHolder.showing) {
        pulseViewHolder.showing = true;
        PulseController h = pulseViewHolder.getController();
        if (h != null) {
          h.onShowRequested();
        }

        Activity2 activity = pulseViewHolder.getActivity();
                View view = activity == null ? null : pulseViewHolder.targetFinder.findTarget(activity, pulseViewHolder.getTargetViewId());
                if (view == null) {
          if (h != null) {
            h.onTargetNotFound();
          }
          pulseViewHolder.finishPulse();
        } else {
          pulseViewHolder.pulseLayout.targetId = pulseViewHolder.getTargetViewId();
          pulseViewHolder.pulseLayout.setListener(new PulseAnimationListener(pulseViewHolder));
          if (pulseViewHolder.showState == 1) {
            // A restored pulse uses LayoutCompletionListener; a fresh one gives
            // LayoutDelayedListener a PulseFinishRunnable that reports onShown to the controller.
            if (pulseViewHolder.restored) {
              PulseLayout pulseLayout = pulseViewHolder.pulseLayout;
              pulseLayout.setTargetView(view);
              pulseLayout.addOnLayoutChangeListener(new LayoutCompletionListener(pulseLayout));
              pulseLayout.requestLayout();
            } else {
              PulseLayout pulseLayout2 = pulseViewHolder.pulseLayout;
              PulseFinishRunnable finish = new PulseFinishRunnable(pulseViewHolder);
              pulseLayout2.setTargetView(view);
              pulseLayout2.addOnLayoutChangeListener(new LayoutDelayedListener(pulseLayout2, finish));
              pulseLayout2.requestLayout();
            }
          }

        }
      }
    }
  }
}
