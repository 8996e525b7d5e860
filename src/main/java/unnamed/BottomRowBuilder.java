/*
 * Collects the bottom-row fields and builds a BottomRow. The eight flag and time fields are boxed
 * so that null marks a field never set. build() lists every null one and throws
 * IllegalStateException, so all eight setters must run first, or BottomRow.builder(), which calls
 * them. label and connectionIcon are public fields that callers assign directly, and build() does
 * not check them.
 */
package unnamed;

import java.util.Optional;

public final class BottomRowBuilder
{
  private Boolean timeVisible;
  private Boolean workIconVisible;
  private Boolean hdAttemptingIconVisible;
  private Boolean hdIconVisible;
  private Boolean forwardedIconVisible;
  public Optional label;
  private Boolean spamIconVisible;
  public Optional connectionIcon;
  private Boolean shouldPopulateAccessibilityEvent;
  private Long callConnectTimeMillis;

  public BottomRowBuilder() {
  }

  /**
   * Presets both Optionals to empty; BottomRow.builder() uses this constructor, while the
   * no-argument one leaves them null.
   */
  public BottomRowBuilder(byte[] unused) {
    this.label = Optional.empty();
    this.connectionIcon = Optional.empty();
  }

  public final BottomRow build() {
    BottomRow toCompose;
    // Despite its name, this string gathers the names of unset properties, each with a leading
    // space.
    String label = "";

    if (this.timeVisible == null)
      label += " timeVisible";

    if (this.workIconVisible == null)
      label += " workIconVisible";

    if (this.hdAttemptingIconVisible == null)
      label += " hdAttemptingIconVisible";

    if (this.hdIconVisible == null)
      label += " hdIconVisible";

    if (this.forwardedIconVisible == null)
      label += " forwardedIconVisible";

    if (this.spamIconVisible == null)
      label += " spamIconVisible";

    if (this.shouldPopulateAccessibilityEvent == null)
      label += " shouldPopulateAccessibilityEvent";

    if (this.callConnectTimeMillis == null)
      label += " callConnectTimeMillis";

    if (!label.isEmpty())
    {
      String prop = "Missing required properties:";
      String missingProps = label;
      String prefix = String.valueOf(prop);
      String suffix = String.valueOf(missingProps);

      if (prefix.concat(suffix).length() != 0)
        prop = prop.concat(suffix);
      else
        prop = new String(prop);

      // For example, if only timeVisible and spamIconVisible were never set, the message is
      // "Missing required properties: timeVisible spamIconVisible".
      throw new IllegalStateException(prop);
    }

    // Unboxing below cannot meet null because every boxed field was checked above; the Optionals
    // pass through as they are.
    Optional optOfIcon = this.label;
    boolean booleanValue = this.timeVisible.booleanValue();
    boolean work = this.workIconVisible.booleanValue();
    boolean hdAttempting = this.hdAttemptingIconVisible.booleanValue();
    boolean hd = this.hdIconVisible.booleanValue();
    boolean forwarded = this.forwardedIconVisible.booleanValue();
    boolean spam = this.spamIconVisible.booleanValue();
    Optional connectionIcon = this.connectionIcon;
    boolean accessibilityEvent = this.shouldPopulateAccessibilityEvent.booleanValue();
    long timeMillis = this.callConnectTimeMillis.longValue();
    toCompose = new BottomRow(optOfIcon, booleanValue, work, hdAttempting,
      hd, forwarded,
      spam, connectionIcon,
      accessibilityEvent, timeMillis);
    return toCompose;
  }

  public final void setCallConnectTimeMillis(long value) {
    // Boxed so that build() can tell an explicit 0 from a value never set.
    this.callConnectTimeMillis = Long.valueOf(value);
  }

  public final void setForwardedIconVisible(boolean value) {
    this.forwardedIconVisible = Boolean.valueOf(value);
  }

  public final void setHdAttemptingIconVisible(boolean value) {
    this.hdAttemptingIconVisible = Boolean.valueOf(value);
  }

  public final void setHdIconVisible(boolean value) {
    this.hdIconVisible = Boolean.valueOf(value);
  }

  public final void setShouldPopulateAccessibilityEvent(boolean value) {
    this.shouldPopulateAccessibilityEvent = Boolean.valueOf(value);
  }

  public final void setSpamIconVisible(boolean value) {
    this.spamIconVisible = Boolean.valueOf(value);
  }

  public final void setTimeVisible(boolean value) {
    this.timeVisible = Boolean.valueOf(value);
  }

  public final void setWorkIconVisible(boolean value) {
    this.workIconVisible = Boolean.valueOf(value);
  }
}
