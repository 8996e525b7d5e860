/*
 * Value model for the device-number row, holding only an optional label; equality, hash and text
 * all come from that Optional. builder() returns a builder whose label starts empty, so build()
 * never fails.
 */
package unnamed;

import java.util.Optional;

public final class DeviceNumberRow
{
  /**
   * Must be non-null for equals and hashCode.
   */
  public Optional label;

  public DeviceNumberRow() {
  }

  public DeviceNumberRow(Optional label) {
    this.label = label;
  }

  public static DeviceNumberRowBuilder builder() {
    DeviceNumberRowBuilder toCompose = new DeviceNumberRowBuilder(null);

    return toCompose;
  }

  @Override
  public final boolean equals(Object other) {

    if (other == this)
      return true;

    if (other instanceof DeviceNumberRow) {
      DeviceNumberRow that = (DeviceNumberRow) other;
      return this.label.equals(that.label);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // An empty label hashes to 0, which leaves just the fixed seed.
    int hash = this.label.hashCode() ^ 0xf4243;
    return hash;
  }

  @Override
  public final String toString() {
    String labelString = (String) String.valueOf(this.label);
    return new StringBuilder(String.valueOf(labelString).length() + 23).append("DeviceNumberRow{label=").append(labelString).append("}").toString();
  }
}
