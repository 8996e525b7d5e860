/*
 * Holds the three GatedFeature sources, an executor for the RTT, business-messaging and Wi-Fi
 * calling inputs, and the logger that CallButtonPropertiesCallable also uses.
 */
package unnamed;

public final class CallButtonPropertiesLoader {

  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/dialpadview/CallButtonPropertiesLoader");

  public final GatedFeature rttLoader;
  public final GatedFeature businessMessagingLoader;
  public final GatedFeature wifiCallingLoader;
  public final ListeningExecutorService executor;

  public CallButtonPropertiesLoader(
      GatedFeature rttLoader,
      GatedFeature businessMessagingLoader,
      GatedFeature wifiCallingLoader,
      ListeningExecutorService executor) {
    this.rttLoader = rttLoader;
    this.businessMessagingLoader = businessMessagingLoader;
    this.wifiCallingLoader = wifiCallingLoader;
    this.executor = executor;
  }
}
