package unnamed;

/**
 * Picks the Wi-Fi calling icons config stored under a key, falling back to the default instance
 * when the key is missing.
 */
public final class WifiCallingIconsConfigMapper implements Function {
  private final String key;

  public WifiCallingIconsConfigMapper(String key) {
    this.key = key;
  }

  @Override
  public final Object apply(Object input) {
    ImmutableMap flags = (ImmutableMap) input;
    // The key is checked first so that a missing row is logged and mapped to the default instead
    // of passing on the result of get.
    if (flags.containsKey(key)) {
      Object value = flags.get(key);
      // Throws ClassCastException if the stored value has another type.
      return (WifiCallingIconsConfig) value;
    } else {
      LogBuilder logger = (LogBuilder) BottomActionContainerPropertiesLoader.LOGGER.atWarning();
      logger.X(
          "com/android/dialer/conversationhistorycalldetails/BottomActionContainerPropertiesLoader",
          "lambda$load$1",
          82,
          "BottomActionContainerPropertiesLoader.java");
      logger.q("No WifiCallingIconsConfig found for row.");
      return WifiCallingIconsConfig.DEFAULT_INSTANCE;
    }
  }
}
