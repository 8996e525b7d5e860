package unnamed;

/**
 * Holds the logger that CallNameProducer uses for its permission errors.
 */
public interface CallInfoModule {
    LoggerFactory LOGGER =
            LoggerFactory.forName(
                    "com/android/dialer/incall/callinfo/CallInfoInternalProducerModule");
}
