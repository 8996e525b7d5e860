/*
 * Runnable posted by ButtonTintAnimatorListener that vibrates once after its delay.
 */
package unnamed;

final class DelayedVibrateRunnable implements Runnable {
    public DelayedVibrateRunnable(ButtonTintAnimatorListener listener) {
        this.listener = listener;
    }

    private final ButtonTintAnimatorListener listener;

    @Override
    public final void run() {
        ButtonTintAnimatorListener listener = this.listener;
        try {
            HapticFeedbackController.vibrate(listener.controller);
            return;
        } catch (Exception e) {
            return;
        }
    }


}
