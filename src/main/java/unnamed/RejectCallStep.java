/*
 * Last step of the voicemail-timeout chain. Unless driver.outcomeDetermined is already set, it
 * sets screeningState to 4 and asks the driver to reject the call as missed and not
 * user-initiated, then returns the driver's future. If an outcome was already determined, it
 * returns a completed null future and rejects nothing.
 */
package unnamed;

final class RejectCallStep implements AsyncFunction
{
    private final RevelioDriver driver;

    public RejectCallStep(final RevelioDriver driver) {
        this.driver = driver;
    }
    
    public final ListenableFuture apply(final Object o) {
        final RevelioDriver driver;
        final RejectCallOptionsBuilder builder;
        ListenableFuture listenableFuture;
        // The flag is read when the step runs, not when the chain was built, so an earlier user
        // action on the call prevents the rejection.
        if (this.driver.outcomeDetermined.get()) {
            final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
            log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$rejectCallAfterVoicemailTimeout$18", 581, "RevelioDriver.java");
            log.q("user took action on the call before entering into rejectCall, not rejecting");
            listenableFuture = Futures.immediateFuture(null);
        }
        else {
            final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
            log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$rejectCallAfterVoicemailTimeout$18", 585, "RevelioDriver.java");
            log.q("rejecting call");

            driver = this.driver;

            driver.screeningState = 4;

            builder = RejectCallOptions.builder();
            builder.setDisconnectAsMissedCall(true);
            builder.setInitiatedByUser(false);

            listenableFuture = driver.rejectCall(builder.build());

        }
        return listenableFuture;
    }
}
