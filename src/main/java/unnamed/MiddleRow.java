/*
 * Value model for the grid's middle row, holding one optional label that ModelSupplier fills with
 * the callee name or number. builder() returns a builder whose label starts empty, and equality
 * and hash follow that Optional.
 */
package unnamed;

import java.util.Optional;

public final class MiddleRow
{
  /**
   * Must be non-null for equals and hashCode.
   */
  public Optional label;

  public MiddleRow() {
  }

  public MiddleRow(Optional label) {
    this.label = label;
  }

  public static MiddleRowBuilder builder() {
    MiddleRowBuilder toCompose = new MiddleRowBuilder(null);

    return toCompose;
  }

  @Override
  public final boolean equals(Object other) {

    if (other == this)
      return true;

    if (other instanceof MiddleRow) {
      MiddleRow that = (MiddleRow) other;
      return label.equals(that.label);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    int hash = label.hashCode() ^ 0xf4243;
    return hash;
  }

  @Override
  public final String toString() {
    String labelString = (String) String.valueOf(label);
    return new StringBuilder(String.valueOf(labelString).length() + 17).append("MiddleRow{label=").append(labelString).append("}").toString();
  }
}
