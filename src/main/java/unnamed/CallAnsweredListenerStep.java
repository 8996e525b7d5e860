package unnamed;

/**
 * Runs once the call is answered. Only from then on is the driver set as the listener for caller
 * updates.
 */
final class CallAnsweredListenerStep implements rvx
{
    private final RevelioDriver driver;

    public CallAnsweredListenerStep(final RevelioDriver driver) {
        this.driver = driver;
    }
    
    public final Object a(final Object o) {
        final sgq log = (sgq) RevelioDriver.LOGGER.d();
        log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$start$1", 195, "RevelioDriver.java");
        log.q("call answered, setting the listener for caller updates");
        this.driver.flags.setCallerUpdateListener(this.driver);
        return null;
    }
}
