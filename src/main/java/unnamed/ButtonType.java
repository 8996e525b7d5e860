package unnamed;

/**
 * The kinds of in-call buttons. Layouts map each type to a {@link ButtonState}; a button peer
 * reports its type through {@code getButtonType()}.
 */
public enum ButtonType {
  BUTTON_AUDIO,
  BUTTON_MUTE,
  BUTTON_DIALPAD,
  BUTTON_HOLD,
  BUTTON_SWAP,
  BUTTON_UPGRADE_TO_VIDEO,
  BUTTON_UPGRADE_TO_TRANSMISSION_ONLY_VIDEO,
  BUTTON_SWITCH_TO_SECONDARY,
  BUTTON_DOWNGRADE_TO_AUDIO,
  BUTTON_FLIP_CAMERA,
  BUTTON_CAMERA_OFF,
  BUTTON_ADD_CALL,
  BUTTON_MERGE,
  BUTTON_MANAGE_VOICE_CONFERENCE,
  BUTTON_MANAGE_VIDEO_CONFERENCE,
  BUTTON_SWAP_SIM,
  BUTTON_UPGRADE_TO_RTT,
  BUTTON_RECORD,
  BUTTON_EMPTY,
  /** Marks a state with no mutually exclusive button; no button has this type. */
  BUTTON_NO_MUTUALLY_EXCLUSIVE_BUTTON_SET
}
