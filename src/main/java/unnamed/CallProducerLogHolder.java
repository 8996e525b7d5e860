/*
 * Holds a static logger named after the call producer module's private class.
 */
package unnamed;

public final class CallProducerLogHolder {
    public final static Logger5 logger;

    static {
        Logger5 logger5 = Logger5.forClassName("com/android/dialer/incall/core/call/CallProducerModule$Private");
        logger = logger5;
    }
}
