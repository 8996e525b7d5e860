/*
 * Value model for the grid's bottom row: an optional label and connection icon, flags for the
 * time, work, HD, forwarded and spam icons, an accessibility flag and the call connect time.
 * builder() presets every primitive field to false or 0, and BottomRowBuilder's array constructor
 * presets both Optionals to empty, so a fresh builder builds at once. equals, hashCode and
 * toString cover all ten fields, so two rows are equal only when every flag, both Optionals and
 * the connect time match.
 */
package unnamed;

import java.util.Optional;

public final class BottomRow
{
  /**
   * label and connectionIcon must be non-null for equals and hashCode, which call methods on them
   * without checks.
   */
  public Optional label;
  public boolean timeVisible;
  public boolean workIconVisible;
  private boolean hdAttemptingIconVisible;
  private boolean hdIconVisible;
  public boolean forwardedIconVisible;
  public boolean spamIconVisible;
  public Optional connectionIcon;
  public boolean shouldPopulateAccessibilityEvent;
  /**
   * Zero is the value builder() presets.
   */
  public long callConnectTimeMillis;

  public BottomRow() {
  }

  public BottomRow(Optional label, boolean timeVisible, boolean work, boolean hdAttempting, boolean hd, boolean forwarded, boolean spam, Optional connectionIcon, boolean shouldPopulateAccessibilityEvent, long callConnectTimeMillis) {
    this.label = label;
    this.timeVisible = timeVisible;
    this.workIconVisible = work;
    this.hdAttemptingIconVisible = hdAttempting;
    this.hdIconVisible = hd;
    this.forwardedIconVisible = forwarded;
    this.spamIconVisible = spam;
    this.connectionIcon = connectionIcon;
    this.shouldPopulateAccessibilityEvent = shouldPopulateAccessibilityEvent;
    this.callConnectTimeMillis = callConnectTimeMillis;
  }

  public static BottomRowBuilder builder() {
    // The array-argument constructor is the one that sets label and connectionIcon to
    // Optional.empty(); the no-argument one leaves them null.
    BottomRowBuilder toCompose = new BottomRowBuilder(null);

    toCompose.setTimeVisible(false);
    toCompose.setWorkIconVisible(false);
    toCompose.setHdAttemptingIconVisible(false);
    toCompose.setHdIconVisible(false);
    toCompose.setForwardedIconVisible(false);
    toCompose.setSpamIconVisible(false);
    toCompose.setShouldPopulateAccessibilityEvent(false);

    toCompose.setCallConnectTimeMillis(0L);
    return toCompose;
  }

  @Override
  public final boolean equals(Object other) {

    if (other == this)
      return true;

    if (other instanceof BottomRow) {
      BottomRow that = (BottomRow) other;
      return this.label.equals(that.label)
        && this.timeVisible == that.timeVisible
        && this.workIconVisible == that.workIconVisible
        && this.hdAttemptingIconVisible == that.hdAttemptingIconVisible
        && this.hdIconVisible == that.hdIconVisible
        && this.forwardedIconVisible == that.forwardedIconVisible
        && this.spamIconVisible == that.spamIconVisible
        && this.connectionIcon.equals(that.connectionIcon)
        && this.shouldPopulateAccessibilityEvent == that.shouldPopulateAccessibilityEvent
        && this.callConnectTimeMillis == that.callConnectTimeMillis;
    }

    return false;
  }

  @Override
  public final int hashCode() {
    int hash = this.label.hashCode() ^ 0xf4243;
    // Each boolean adds Boolean.hashCode's value, 1231 for true and 1237 for false, after the
    // running hash is multiplied by 1000003, with int overflow wrapping around.
    hash = (true != this.timeVisible ? 1237 : 1231) ^ (hash * 1000003);
    hash = (true != this.workIconVisible ? 1237 : 1231) ^ (hash * 1000003);
    hash = (true != this.hdAttemptingIconVisible ? 1237 : 1231) ^ (hash * 1000003);
    hash = (true != this.hdIconVisible ? 1237 : 1231) ^ (hash * 1000003);
    hash = (true != this.forwardedIconVisible ? 1237 : 1231) ^ (hash * 1000003);
    hash = (true != this.spamIconVisible ? 1237 : 1231) ^ (hash * 1000003);
    hash = this.connectionIcon.hashCode() ^ (hash * 1000003);
    hash = (true != this.shouldPopulateAccessibilityEvent ? 1237 : 1231) ^ (hash * 1000003);
    // Folds the 64-bit time into 32 bits by XORing its high and low halves, as Long.hashCode does;
    // for 0L this contributes 0.
    return (int) (((int) (this.callConnectTimeMillis >>> 32) ^ (int) this.callConnectTimeMillis) ^ (hash * 1000003));
  }

  @Override
  public final String toString() {
    String labelString = String.valueOf(this.label);
    String connectionIconString = String.valueOf(this.connectionIcon);
    // The numeric term only sets an initial capacity; StringBuilder grows if the text turns out
    // longer.
    return new StringBuilder(String.valueOf(labelString).length() + 263 + String.valueOf(connectionIconString).length())
      .append("BottomRow{label=").append(labelString)
      .append(", timeVisible=").append(this.timeVisible)
      .append(", workIconVisible=").append(this.workIconVisible)
      .append(", hdAttemptingIconVisible=").append(this.hdAttemptingIconVisible)
      .append(", hdIconVisible=").append(this.hdIconVisible)
      .append(", forwardedIconVisible=").append(this.forwardedIconVisible)
      .append(", spamIconVisible=").append(this.spamIconVisible)
      .append(", connectionIcon=").append(connectionIconString)
      .append(", shouldPopulateAccessibilityEvent=").append(this.shouldPopulateAccessibilityEvent)
      .append(", callConnectTimeMillis=").append(this.callConnectTimeMillis)
      .append("}").toString();
  }
}
