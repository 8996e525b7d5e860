/*
 * Value model for the grid's top row: an optional label, wifi, single-line and validated flags,
 * and an optional validation icon resource id and tint color. builder() presets the three flags to
 * false, and TopRowBuilder's array constructor sets the three Optionals empty, so a fresh builder
 * builds without further calls. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.Optional;

public final class TopRow
{
  private boolean wifiIconVisible;
  /**
   * The three Optional fields must be non-null for equals and hashCode.
   */
  public Optional label;
  public boolean singleLine;
  public boolean validatedIconVisible;
  public Optional validationIconResId;
  public Optional validationIconTintColor;

  public TopRow() {
  }

  public TopRow(boolean wifiIconVisible, Optional label, boolean singleLine, boolean validatedIconVisible, Optional validationIconResId, Optional validationIconTintColor) {
    this.wifiIconVisible = wifiIconVisible;
    this.label = label;
    this.singleLine = singleLine;
    this.validatedIconVisible = validatedIconVisible;
    this.validationIconResId = validationIconResId;
    this.validationIconTintColor = validationIconTintColor;
  }

  public static TopRowBuilder builder() {
    // Uses the array-argument constructor, the one that sets the Optionals empty.
    TopRowBuilder toCompose = new TopRowBuilder(null);

    toCompose.setWifiIconVisible(false);
    toCompose.setSingleLine(false);
    toCompose.setValidatedIconVisible(false);
    return toCompose;
  }

  @Override
  public final boolean equals(Object other) {

    if (other == this)
      return true;

    if (other instanceof TopRow) {
      TopRow that = (TopRow) other;
      return this.wifiIconVisible == that.wifiIconVisible
        && this.label.equals(that.label)
        && this.singleLine == that.singleLine
        && this.validatedIconVisible == that.validatedIconVisible
        && this.validationIconResId.equals(that.validationIconResId)
        && this.validationIconTintColor.equals(that.validationIconTintColor);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // The hash starts from the wifi flag's Boolean hash (1231 or 1237) XORed with the seed. Each
    // later field is then folded in, in declared order, by multiplying by 1000003 and XORing.
    int hash = (true != this.wifiIconVisible ? 1237 : 1231) ^ 0xf4243;
    int fieldHash = label.hashCode();
    hash = fieldHash ^ (hash * 1000003);
    hash = (true != this.singleLine ? 1237 : 1231) ^ (hash * 1000003);
    hash = (true != this.validatedIconVisible ? 1237 : 1231) ^ (hash * 1000003);
    hash = this.validationIconResId.hashCode() ^ (hash * 1000003);
    return this.validationIconTintColor.hashCode() ^ (hash * 1000003);
  }

  @Override
  public final String toString() {
    boolean wifi = this.wifiIconVisible;
    String labelString = (String) String.valueOf(label);
    boolean single = this.singleLine;
    boolean validated = this.validatedIconVisible;

    String resIdString = (String) String.valueOf(validationIconResId);
    String tintColorString = (String) String.valueOf(validationIconTintColor);
    // The numeric term only sizes the initial buffer.
    return new StringBuilder(String.valueOf(labelString).length() + 131 + String.valueOf(resIdString).length() + String.valueOf(tintColorString).length())
      .append("TopRow{wifiIconVisible=").append(wifi)
      .append(", label=").append(labelString)
      .append(", singleLine=").append(single)
      .append(", validatedIconVisible=").append(validated)
      .append(", validationIconResId=").append(resIdString)
      .append(", validationIconTintColor=").append(tintColorString).append("}").toString();
  }
}
