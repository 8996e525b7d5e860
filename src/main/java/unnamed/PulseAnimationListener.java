/*
 * Routes a pulse layout's callbacks to its PulseViewHolder. A target tap may notify the
 * controller, then hide and finish the pulse, and a dismiss request dismisses it. Showing and
 * hiding start and cancel the optional auto-dismiss timer.
 */
package unnamed;

final class PulseAnimationListener extends PulseCallbacks {
    final PulseViewHolder holder;

    public PulseAnimationListener(PulseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onTargetClicked() {
        if (this.holder.dismissOnTargetTap) {
            PulseViewHolder pulseViewHolder = this.holder;
            // The tap is only handled while showState is 1 and a layout is attached.
            if (NullSafeEquals.c(pulseViewHolder.pulseKey, pulseViewHolder.pulseKey) && this.holder.showState == 1 && this.holder.pulseLayout != null) {
                PulseViewHolder pulseViewHolder2 = this.holder;
                PulseController h = pulseViewHolder2.getController();
                if (h != null) {
                    h.onTargetClicked();
                }
                pulseViewHolder2.onTargetTap();
                // finishPulse runs only when hide invokes this lambda, not right after the hide
                // call.
                this.holder.pulseLayout.hide(() -> {
                    this.holder.finishPulse();
                });
            }
        }
    }

    @Override
    public final void onDismissRequested() {
        this.holder.dismissPulse();
    }

    @Override
    public final void onShown() {
        PulseViewHolder pulseViewHolder = this.holder;
        long delay = pulseViewHolder.autoDismissMillis;
        // A zero or negative delay means no auto-dismiss; e.g. 3000 posts the runnable three
        // seconds later.
        if (delay > 0L) {
            pulseViewHolder.pulseLayout.postDelayed(pulseViewHolder.autoDismissRunnable, delay);
        }
    }

    @Override
    public final void onHidden() {
        PulseViewHolder pulseViewHolder = this.holder;
        // Uses the same guard as onShown, so the runnable is removed only when it could have been
        // posted.
        if (pulseViewHolder.autoDismissMillis > 0L) {
            pulseViewHolder.pulseLayout.removeCallbacks(pulseViewHolder.autoDismissRunnable);
        }
    }
}
