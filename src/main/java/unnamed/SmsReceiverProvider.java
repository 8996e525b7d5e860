package unnamed;

public interface SmsReceiverProvider {
    /**
     * Returns the {@link SmsReceiver}.
     */
    SmsReceiver getSmsReceiver();
}
