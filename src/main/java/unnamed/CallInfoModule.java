/*
 * Holds the logger shared by the call info producers, such as CallNameProducer.
 */
package unnamed;

public interface CallInfoModule {
    Logger5 LOGGER =
            Logger5.forClassName(
                    "com/android/dialer/incall/callinfo/CallInfoInternalProducerModule");
}
