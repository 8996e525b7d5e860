/*
 * Reads the boolean flag from the receiver's flagProvider. When it is true, asks the job scheduler
 * to auto-schedule all jobs and logs success; otherwise it only logs that it stopped.
 */
package unnamed;

final class GrowthKitFlagRunnable implements Runnable {

    private final GrowthKitBootCompletedReceiver receiver;

    public GrowthKitFlagRunnable(GrowthKitBootCompletedReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        GrowthKitBootCompletedReceiver baseSynchronouslyReceiver = this.receiver;
        // The unboxing cast throws NullPointerException if the provider returns null.
        if ((Boolean) baseSynchronouslyReceiver.flagProvider.a()) {
            ((JobSchedulerControl) baseSynchronouslyReceiver.jobSchedulerProvider.a()).autoScheduleAll();
            baseSynchronouslyReceiver.logger.debug("GrowthKit enabled by flag. Jobs scheduled");
            return;
        }
        baseSynchronouslyReceiver.logger.debug("GrowthKit disabled by flag. Aborting GrowthKitBootCompletedBroadcastReceiver");
    }
}
