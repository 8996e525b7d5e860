package unnamed;

/** Holds the loaders and the executor used for {@link BottomActionContainerProperties}. */
public final class BottomActionContainerPropertiesLoader {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/conversationhistorycalldetails/BottomActionContainerPropertiesLoader");
  /**
   * Loaders for RTT button visibility and the Wi-Fi calling icon config. Their results are
   * combined into one properties value.
   */
  public final GatedFeature visibilityLoader;
  public final GatedFeature configLoader;
  public final ListeningExecutorService executor;

  public BottomActionContainerPropertiesLoader(
      GatedFeature rttButtonVisibilityLoader,
      GatedFeature wifiCallingConfigLoader,
      ListeningExecutorService executor) {
    this.visibilityLoader = rttButtonVisibilityLoader;
    this.configLoader = wifiCallingConfigLoader;
    this.executor = executor;
  }
}
