/*
 * Runs when the flip-to-silence driver reports a flip: it stops ringing first, then logs the flip
 * and records a FLIP_TO_SILENCE_DURING_REVELIO secondary event through the manager's event logger.
 */
package unnamed;

final class FlipToSilenceRunnable2 implements Runnable {
    private final RingingManager ringingManager;

    public FlipToSilenceRunnable2(RingingManager ringingManager) {
        this.ringingManager = ringingManager;
    }

    @Override
    public final void run() {
        RingingManager manager = ringingManager;
        manager.stopRinging();
        RingingManager.logger.atInfo().X("com/android/dialer/ringing/RingingManager", "lambda$activateFlipToSilence$0", 282,
                "RingingManager.java").q("flip observed");
        manager.eventLogger.logSecondaryEvent(CallEventType.FLIP_TO_SILENCE_DURING_REVELIO);
    }
}
