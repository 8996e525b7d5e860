/*
 * Collects the three CallLogUiContent fields, and on build checks that the two required ones were
 * set; the setters reject null at once. optionalCoalescedRows is a public field that is assigned
 * directly, and build does not check it.
 */
package unnamed;

import java.util.Optional;

final class CallLogUiContentBuilder {
  public Optional optionalCoalescedRows;
  private RttConfiguration rttConfiguration;
  private ImmutableMap wifiIconsConfig;

  /**
   * Leaves optionalCoalescedRows null, unlike the byte[] constructor.
   */
  public CallLogUiContentBuilder() {
  }

  // Starts without coalesced rows.
  public CallLogUiContentBuilder(byte[] unused) {
    this.optionalCoalescedRows = Optional.empty();
  }

  public final CallLogUiContent build() {
    String missing;
    // The names of unset properties are gathered with leading spaces. For example, if both are
    // unset, the message is "Missing required properties: rttConfiguration
    // wifiCallingIconsConfigForEachRowId".
    if (this.rttConfiguration == null) {
      missing = " rttConfiguration";
    } else {
      missing = "";
    }

    if (this.wifiIconsConfig == null) {
      missing = missing.concat(" wifiCallingIconsConfigForEachRowId");
    }

    if (!missing.isEmpty()) {
      String message = String.valueOf(missing);
      if (message.length() != 0) {
        message = "Missing required properties:".concat(message);
      } else {
        message = new String("Missing required properties:");
      }

      throw new IllegalStateException(message);
    } else {
      return new CallLogUiContent(this.optionalCoalescedRows, this.rttConfiguration, this.wifiIconsConfig);
    }
  }

  public final void setRttConfiguration(final RttConfiguration rttConfiguration) {
    if (rttConfiguration == null) {
      throw new NullPointerException("Null rttConfiguration");
    } else {
      this.rttConfiguration = rttConfiguration;
    }
  }

  public final void setWifiIconsConfig(final ImmutableMap wifiIconsConfig) {
    if (wifiIconsConfig == null) {
      throw new NullPointerException("Null wifiCallingIconsConfigForEachRowId");
    } else {
      this.wifiIconsConfig = wifiIconsConfig;
    }
  }
}
