/*
 * Value object holding the three results combined by CallButtonPropertiesCallable: whether to show
 * the RTT call button, an optional business-messaging holder, and the Wi-Fi calling icon config.
 * Equality and hashing cover all three fields.
 */
package unnamed;

import java.util.Optional;

final class CallButtonProperties {
  public boolean showRttVisibleCallButton;

  public Optional businessMessagingInfoHolder;

  public WifiCallingIconsConfig wifiCallingIconsConfig;

  public CallButtonProperties() {}

  public CallButtonProperties(
      boolean showRttVisibleCallButton,
      Optional businessMessagingInfoHolder,
      WifiCallingIconsConfig wifiCallingIconsConfig) {
    this.showRttVisibleCallButton = showRttVisibleCallButton;
    // Both reference fields are required here so that equals and hashCode can call them directly;
    // the no-arg constructor leaves them null.
    if (businessMessagingInfoHolder == null) {
      throw new NullPointerException("Null getBusinessMessagingInfoHolder");
    }
    this.businessMessagingInfoHolder = businessMessagingInfoHolder;
    if (wifiCallingIconsConfig == null) {
      throw new NullPointerException("Null getWifiCallingIconsConfig");
    }
    this.wifiCallingIconsConfig = wifiCallingIconsConfig;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CallButtonProperties) {
      CallButtonProperties that = (CallButtonProperties) o;
      return showRttVisibleCallButton == that.showRttVisibleCallButton
          && businessMessagingInfoHolder.equals(that.businessMessagingInfoHolder)
          && wifiCallingIconsConfig.equals(that.wifiCallingIconsConfig);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the same values Boolean.hashCode uses for true and false.
    h ^= showRttVisibleCallButton ? 1231 : 1237;
    h *= 1000003;
    h ^= businessMessagingInfoHolder.hashCode();
    h *= 1000003;
    // Memoized message hash code of the config, computed once through its schema.
    Codec config = wifiCallingIconsConfig;
    int configHash = config.memoizedHashCode;
    // Zero marks a hash that has not been computed, so a config whose real hash is 0 is recomputed
    // on every call.
    if (configHash == 0) {
      configHash = ProtoSchemaRegistry.INSTANCE.schemaFor(config).computeHashCode(config);
      config.memoizedHashCode = configHash;
    }
    h ^= configHash;
    return h;
  }

  @Override
  public final String toString() {
    return "CallButtonProperties{showRttVisibleCallButton="
        + showRttVisibleCallButton
        + ", getBusinessMessagingInfoHolder="
        + businessMessagingInfoHolder
        + ", getWifiCallingIconsConfig="
        + wifiCallingIconsConfig
        + "}";
  }
}
