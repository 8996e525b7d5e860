/*
 * Transform step that logs, registers the driver itself as the listener on the session held in
 * driver.flags, and yields null to whatever follows.
 */
package unnamed;

final class CallAnsweredListenerStep implements Function
{
    private final RevelioDriver driver;

    public CallAnsweredListenerStep(final RevelioDriver driver) {
        this.driver = driver;
    }
    
    public final Object apply(final Object o) {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
        log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$start$1", 195, "RevelioDriver.java");
        log.q("call answered, setting the listener for caller updates");
        // Passing the driver here means the driver must be of the listener type that setListener
        // accepts.
        this.driver.flags.setListener(this.driver);
        return null;
    }
}
