package unnamed;

/**
 * The kinds of button that the in-call status bar notification shows. The value travels in the
 * button's broadcast intent and is read back with {@link #fromCode}.
 */
public enum NotificationActionType {
  UNKNOWN(0),
  ANSWER(1),
  REJECT(2),
  DISCONNECT(3),
  ANSWER_VIDEO(4),
  SPEAKER_ON(5),
  SPEAKER_OFF(6),
  CALL_SCREEN_LEGACY(7),
  GAMING_MODE_ANSWER(8),
  REVELIO_ANSWER(9),
  REVELIO_VIEW_TRANSCRIPT(10),
  REVELIO_HANG_UP(11),
  ACCEPT_VIDEO_UPGRADE(12),
  DECLINE_VIDEO_UPGRADE(13),
  ANSWER_AS_RTT(14);

  public final int value;

  NotificationActionType(int value) {
    this.value = value;
  }

  /** The type with this value, or null when no type has it. */
  public static NotificationActionType fromCode(int value) {
    for (NotificationActionType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return null;
  }
}
