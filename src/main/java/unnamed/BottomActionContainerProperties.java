/*
 * Value type pairing an RTT buttons flag with a Wi-Fi calling icons config. It is built through
 * create and compared by value, since equals and hashCode both read both fields.
 */
package unnamed;

/** Data class models properties of the bottom action container. */
final class BottomActionContainerProperties {

  public boolean shouldShowRttVisibleButtons;
  public WifiCallingIconsConfig wifiCallingIconsConfig;

  /**
   * Leaves the config null, so equals and hashCode need it assigned before they are used.
   */
  public BottomActionContainerProperties() {}

  public BottomActionContainerProperties(
      boolean shouldShowRttVisibleButtons, WifiCallingIconsConfig wifiCallingIconsConfig) {
    this.shouldShowRttVisibleButtons = shouldShowRttVisibleButtons;
    // A null config is rejected here, so every instance made through create holds one.
    if (wifiCallingIconsConfig == null) {
      throw new NullPointerException("Null getWifiCallingIconsConfig");
    }
    this.wifiCallingIconsConfig = wifiCallingIconsConfig;
  }

  public static BottomActionContainerProperties create(
      boolean shouldShowRttVisibleButtons, WifiCallingIconsConfig wifiCallingIconsConfig) {
    return new BottomActionContainerProperties(
        shouldShowRttVisibleButtons, wifiCallingIconsConfig);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BottomActionContainerProperties) {
      BottomActionContainerProperties that = (BottomActionContainerProperties) o;
      if (shouldShowRttVisibleButtons == that.shouldShowRttVisibleButtons
          && wifiCallingIconsConfig.equals(that.wifiCallingIconsConfig)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The boolean maps to 1231 or 1237, the values Boolean.hashCode uses, before mixing with the
    // constant 1000003.
    int hash = ((shouldShowRttVisibleButtons ? 1231 : 1237) ^ 1000003) * 1000003;
    Codec config = this.wifiCallingIconsConfig;
    // Memoized message hash code, computed through the message schema when not yet set.
    int configHash = config.memoizedHashCode;
    // Zero marks the hash as not yet computed, so a config whose computed hash is zero is
    // recomputed on each call.
    if (configHash == 0) {
      configHash = ProtoSchemaRegistry.INSTANCE.schemaFor(config).computeHashCode(config);
      config.memoizedHashCode = configHash;
    }
    return hash ^ configHash;
  }

  @Override
  public final String toString() {
    return "BottomActionContainerProperties{shouldShowRttVisibleButtons="
        + shouldShowRttVisibleButtons
        + ", getWifiCallingIconsConfig="
        + String.valueOf(wifiCallingIconsConfig)
        + "}";
  }
}
