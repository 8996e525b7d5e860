package unnamed;

/** Provides the reboot receiver for Growth Kit. */
public interface GrowthKitBootReceiverProvider {
  /** Returns the GrowthKit reboot broadcast receiver. */
  GrowthKitBootCompletedReceiver getBootCompletedReceiver();
}
