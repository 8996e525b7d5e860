/*
 * A value object for what the call log UI shows: an optional row list, the rttConfiguration and a
 * map of Wi-Fi calling icon configs. Instances come from CallLogUiContentBuilder, usually through
 * newBuilder, which presets defaults so that build succeeds without any further setter. equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

import java.util.Optional;

final class CallLogUiContent {
  /**
   * Empty when no rows are loaded; requireCoalescedRows fails in that case.
   */
  public Optional optionalCoalescedRows;
  public RttConfiguration rttConfiguration;
  public ImmutableMap wifiIconsConfig;


  public CallLogUiContent() {
  }

  public CallLogUiContent(Optional optionalCoalescedRows, RttConfiguration rttConfiguration, ImmutableMap wifiIconsConfig) {
    this.optionalCoalescedRows = optionalCoalescedRows;
    this.rttConfiguration = rttConfiguration;
    this.wifiIconsConfig = wifiIconsConfig;
  }

  /**
   * The defaults are rttConfiguration UNSUPPORTED and an empty icon map, and the byte[]
   * constructor starts the rows as empty, so build() on a fresh builder succeeds.
   */
  public static CallLogUiContentBuilder newBuilder() {
    CallLogUiContentBuilder builder = new CallLogUiContentBuilder(null);
    builder.setRttConfiguration(RttConfiguration.UNSUPPORTED);
    builder.setWifiIconsConfig(EmptyImmutableMap.INSTANCE);
    return builder;
  }

  final RealtimeRowList requireCoalescedRows() {
    final Optional coalescedRows = this.optionalCoalescedRows;
    // Callers must use this only when rows are present; an empty Optional fails the state check.
    Preconditions3.checkState(coalescedRows.isPresent());
    return (RealtimeRowList)coalescedRows.get();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof CallLogUiContent) {
      CallLogUiContent other = (CallLogUiContent) o;
      // Requires non-null fields on this instance, as the builder always supplies.
      if (this.optionalCoalescedRows.equals(other.optionalCoalescedRows) && this.rttConfiguration.equals(other.rttConfiguration) && Objects2.mapsEqual(this.wifiIconsConfig, other.wifiIconsConfig)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // With field hashes a, b and c, the result is c ^ ((((a ^ 1000003) * 1000003) ^ b) * 1000003),
    // because * binds tighter than ^; int overflow simply wraps.
    final int hash = (this.optionalCoalescedRows.hashCode() ^ 1000003) * 1000003 ^ this.rttConfiguration.hashCode();
    return this.wifiIconsConfig.hashCode() ^ hash * 1000003;
  }

  @Override
  public final String toString() {
    String optionalCoalescedRows = String.valueOf(this.optionalCoalescedRows);
    final String rttConfiguration = String.valueOf(this.rttConfiguration);
    final String wifiIconsConfig = String.valueOf(this.wifiIconsConfig);
    final int len1 = String.valueOf(optionalCoalescedRows).length();
    final int len2 = String.valueOf(rttConfiguration).length();
    final int len3 = String.valueOf(wifiIconsConfig).length();
    // The capacity is 96, which is exactly the length of the four literal pieces appended below,
    // plus the lengths of the three values.
    final StringBuilder builder = new StringBuilder(len1 + 96 + len2 + len3);
    builder.append("CallLogUiContent{optionalCoalescedRows=");
    builder.append(optionalCoalescedRows);
    builder.append(", rttConfiguration=");
    builder.append(rttConfiguration);
    builder.append(", wifiCallingIconsConfigForEachRowId=");
    builder.append(wifiIconsConfig);
    builder.append("}");
    return builder.toString();
  }

}
