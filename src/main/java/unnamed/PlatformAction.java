package unnamed;

/** The promo actions as the growth server numbers them. */
public enum PlatformAction {
  ACTION_UNKNOWN,
  ACTION_POSITIVE,
  ACTION_NEGATIVE,
  ACTION_DISMISS,
  ACTION_ACKNOWLEDGE
}
