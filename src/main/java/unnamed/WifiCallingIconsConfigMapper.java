package unnamed;

/**
 * Picks the Wi-Fi calling icons config stored under a key, falling back to the default instance
 * when the key is missing.
 */
public final class WifiCallingIconsConfigMapper implements rvx {
  private final String key;

  public WifiCallingIconsConfigMapper(String key) {
    this.key = key;
  }

  @Override
  public final Object a(Object input) {
    sce flags = (sce) input;
    // The key is checked first so that a missing row is logged and mapped to the default instead
    // of passing on the result of get.
    if (flags.containsKey(key)) {
      Object value = flags.get(key);
      // Throws ClassCastException if the stored value has another type.
      return (WifiCallingIconsConfig) value;
    } else {
      sgq logger = (sgq) BottomActionContainerPropertiesLoader.LOGGER.c();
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
