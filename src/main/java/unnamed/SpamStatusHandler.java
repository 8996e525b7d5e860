/*
 * Async step that reads the finished spam-check result of the driver's call into
 * driver.callSpamResult, then either rejects the call or reports it as not spam. The result is
 * true only when getSpamStatus() returns 3. A null status, or any exception while reading, counts
 * as false. If driver.canRejectCall() allows it, screeningState becomes 2 and the call is rejected
 * as neither missed nor user-initiated. Otherwise checkCallSpamCompletedAsNotSpam runs and a
 * completed null future is returned.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Future;

final class SpamStatusHandler implements AsyncCallable
{
    private final RevelioDriver driver;
    
    public SpamStatusHandler(final RevelioDriver driver) {
        this.driver = driver;
    }
    
    public final ListenableFuture call() {
        RejectCallOptionsBuilder rejectCallOptionsBuilder = null;
        final RevelioDriver driver = this.driver;
        try {
            final SpamStatus spamStatus = (SpamStatus) Futures.getDone((Future) ((DialerCall) driver.call).spamCheckFuture.get());
            if (spamStatus == null) {
                driver.callSpamResult = (Optional.of(false));
            }
            else {
                driver.callSpamResult = Optional.of(spamStatus.getSpamStatus() == 3);
            }
        }
        catch (Throwable e) {
            final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atSevere();
            log.withCause(e);
            log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$handleSpamStatus$4", 247, "RevelioDriver.java");
            log.q("Unable to query spam status");
            driver.callSpamResult = Optional.of(false);
        }

        ListenableFuture listenableFuture = null;

        if (driver.canRejectCall()) {
            driver.screeningState = 2;

            rejectCallOptionsBuilder = RejectCallOptions.builder();
            rejectCallOptionsBuilder.setDisconnectAsMissedCall(false);
            rejectCallOptionsBuilder.setInitiatedByUser(false);

            listenableFuture = this.driver.rejectCall(rejectCallOptionsBuilder.build());
        } else {
            this.driver.checkCallSpamCompletedAsNotSpam();

            listenableFuture = Futures.immediateFuture(null);
        }
        return listenableFuture;
    }
}
