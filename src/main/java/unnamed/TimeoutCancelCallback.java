/*
 * Runs when the 15-second screening timer fires and decides whether the timeout still matters. If
 * screening already completed, or an outcome was already determined, it only logs. Otherwise it
 * sets revelioScreeningTimedOut and calls checkCallSpamCompletedAsNotSpam. Completion is checked
 * first, so it takes precedence when both flags are set.
 */
package unnamed;

final class TimeoutCancelCallback implements Function
{
    private final TimeoutScheduler scheduler;
    
    public TimeoutCancelCallback(final TimeoutScheduler scheduler) {
        this.scheduler = scheduler;
    }
    
    public final Object apply(final Object o) {
        if (this.scheduler.driver.revelioScreeningCompleted.get()) {
            final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
            log.X("com/android/dialer/revelio/impl/RevelioDriver$1", "lambda$onSuccess$1", 285, "RevelioDriver.java");
            log.q("Revelio screening completed; cancelling timeout");
        }
        else if (!this.scheduler.driver.outcomeDetermined.get()) {
            this.scheduler.driver.revelioScreeningTimedOut = true;

            this.scheduler.driver.checkCallSpamCompletedAsNotSpam();

        }
        else {
            final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
            log.X("com/android/dialer/revelio/impl/RevelioDriver$1", "lambda$onSuccess$1", 290, "RevelioDriver.java");
            log.q("Revelio outcome has already been determined; cancelling timeout");
        }
        return null;
    }
}
