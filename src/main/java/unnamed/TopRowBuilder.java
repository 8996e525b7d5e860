/*
 * Collects top-row fields and builds a TopRow. Only the three boxed flags are required, and
 * build() names any that are still null in an IllegalStateException. The Optionals are public
 * fields passed through unchecked: empty when the array-argument constructor is used, null with
 * the no-argument one.
 */
package unnamed;

import java.util.Optional;

public final class TopRowBuilder
{
  private Boolean wifiIconVisible;
  public Optional label;
  private Boolean singleLine;
  private Boolean validatedIconVisible;
  public Optional validationIconResId;
  public Optional validationIconTintColor;

  public TopRowBuilder() {
  }

  public TopRowBuilder(byte[] unused) {
    label = Optional.empty();
    validationIconResId = Optional.empty();
    validationIconTintColor = Optional.empty();
  }

  public final TopRow build() {
    TopRow toCompose;
    String missing = "";

    if (this.wifiIconVisible == null)
      missing += " wifiIconVisible";

    if (this.singleLine == null)
      missing += " singleLine";

    if (this.validatedIconVisible == null)
      missing += " validatedIconVisible";

    if (!missing.isEmpty())
    {
      String prop = "Missing required properties:";
      String missingProps = missing;
      String prefix = String.valueOf(prop);
      String suffix = String.valueOf(missingProps);

      if (prefix.concat(suffix).length() != 0)
        prop = prop.concat(suffix);
      else
        prop = new String(prop);

      // For example, a builder made with new and given only setSingleLine(true) fails with
      // "Missing required properties: wifiIconVisible validatedIconVisible".
      throw new IllegalStateException(prop);
    }

    // Unboxing cannot meet null here because each flag passed the check above.
    toCompose = new TopRow(this.wifiIconVisible.booleanValue(), this.label,
      this.singleLine.booleanValue(), this.validatedIconVisible.booleanValue(), this.validationIconResId,
      this.validationIconTintColor);

    return toCompose;
  }

  public final void setSingleLine(boolean value) {
    this.singleLine = Boolean.valueOf(value);
  }

  public final void setValidatedIconVisible(boolean value) {
    this.validatedIconVisible = Boolean.valueOf(value);
  }

  public final void setWifiIconVisible(boolean value) {
    wifiIconVisible = Boolean.valueOf(value);
  }

}
