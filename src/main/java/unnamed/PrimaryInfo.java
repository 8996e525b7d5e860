/*
 * Holds one snapshot of the primary party's data for the in-call screen. The constructor sets all
 * ten final fields once, and empty() returns a single shared instance of nulls, zeros and false.
 * equals and hashCode draw on the same ten fields, so snapshots built from equal values compare
 * equal and hash alike.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import java.util.Objects;

/**
 * What the in-call screen shows about the primary call's other party: name, number, photo, and
 * the flags that choose the screen's rows and buttons.
 */
public final class PrimaryInfo {
  /**
   * Built once when the class loads and returned by every empty() call, so callers always get this
   * same object.
   */
  private static final PrimaryInfo EMPTY = new PrimaryInfo(null, null, null, 0, 0, false, false,
      false, false, false);

  public final String name;
  public final String number;
  /** The contact photo, shown when iconType is 2. */
  public final Drawable icon;
  public final int iconType;
  /** The presentation of the number, as {@link ContactAvatarDrawable#getContactType} takes it. */
  public final int contactKind;
  private final boolean voicemail;
  public final boolean isEmergency;
  public final boolean isOnHold;
  public final boolean showMiddleRow;
  public final boolean showRttButtons;

  public PrimaryInfo(
      String name,
      String number,
      Drawable icon,
      int iconType,
      int contactKind,
      boolean voicemail,
      boolean isEmergency,
      boolean isOnHold,
      boolean showMiddleRow,
      boolean showRttButtons) {
    this.name = name;
    this.number = number;
    this.icon = icon;
    this.iconType = iconType;
    this.contactKind = contactKind;
    this.voicemail = voicemail;
    this.isEmergency = isEmergency;
    this.isOnHold = isOnHold;
    this.showMiddleRow = showMiddleRow;
    this.showRttButtons = showRttButtons;
  }

  /** Nothing to show yet. */
  public static PrimaryInfo empty() {
    return EMPTY;
  }

  public boolean isVoicemail() {
    return voicemail;
  }

  @Override
  public boolean equals(Object o) {
    // A null argument fails instanceof and gives false; the class is final, so instanceof matches
    // only PrimaryInfo itself.
    if (!(o instanceof PrimaryInfo)) {
      return false;
    }
    PrimaryInfo that = (PrimaryInfo) o;
    return Objects.equals(name, that.name)
        && Objects.equals(number, that.number)
        && Objects.equals(icon, that.icon)
        && iconType == that.iconType
        && contactKind == that.contactKind
        && voicemail == that.voicemail
        && isEmergency == that.isEmergency
        && isOnHold == that.isOnHold
        && showMiddleRow == that.showMiddleRow
        && showRttButtons == that.showRttButtons;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the ten fields that equals compares, so two equal infos always get the same
    // hash code.
    return Objects.hash(name, number, icon, iconType, contactKind, voicemail, isEmergency,
        isOnHold, showMiddleRow, showRttButtons);
  }

  @Override
  public String toString() {
    // Prints only name, iconType, isEmergency and isOnHold; number, icon, contactKind and the
    // other flags are left out of the text.
    return "PrimaryInfo{name=" + name + ", iconType=" + iconType + ", isEmergency=" + isEmergency
        + ", isOnHold=" + isOnHold + "}";
  }
}
