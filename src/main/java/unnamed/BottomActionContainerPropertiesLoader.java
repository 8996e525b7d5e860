package unnamed;

/** Holds the loaders and the executor used for {@link BottomActionContainerProperties}. */
public final class BottomActionContainerPropertiesLoader {

  public static final sgt LOGGER =
      sgt.g("com/android/dialer/conversationhistorycalldetails/BottomActionContainerPropertiesLoader");
  /**
   * Loaders for RTT button visibility and the Wi-Fi calling icon config. Their results are
   * combined into one properties value.
   */
  public final GatedFeature visibilityLoader;
  public final GatedFeature configLoader;
  public final ssv executor;

  public BottomActionContainerPropertiesLoader(
      GatedFeature rttButtonVisibilityLoader,
      GatedFeature wifiCallingConfigLoader,
      ssv executor) {
    this.visibilityLoader = rttButtonVisibilityLoader;
    this.configLoader = wifiCallingConfigLoader;
    this.executor = executor;
  }
}
