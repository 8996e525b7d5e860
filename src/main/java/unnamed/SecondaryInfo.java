package unnamed;

import java.util.Objects;

/**
 * What the in-call screen shows about the second call (the one on hold or waiting): whether to
 * show it at all, who it is with, and its state.
 */
public final class SecondaryInfo {
  private static final SecondaryInfo EMPTY = new SecondaryInfo(false, null, null, false, false);

  public final boolean shouldShow;
  public final String name;
  public final String number;
  public final boolean isOnHold;
  /** Whether the second call is active. */
  public final boolean active;

  public SecondaryInfo(
      boolean shouldShow, String name, String number, boolean isOnHold, boolean active) {
    this.shouldShow = shouldShow;
    this.name = name;
    this.number = number;
    this.isOnHold = isOnHold;
    this.active = active;
  }

  /** No second call to show. */
  public static SecondaryInfo empty() {
    return EMPTY;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SecondaryInfo)) {
      return false;
    }
    SecondaryInfo that = (SecondaryInfo) o;
    return shouldShow == that.shouldShow
        && Objects.equals(name, that.name)
        && Objects.equals(number, that.number)
        && isOnHold == that.isOnHold
        && active == that.active;
  }

  @Override
  public int hashCode() {
    return Objects.hash(shouldShow, name, number, isOnHold, active);
  }

  @Override
  public String toString() {
    return "SecondaryInfo{shouldShow=" + shouldShow + ", isOnHold=" + isOnHold
        + ", active=" + active + "}";
  }
}
