package unnamed;

/**
 * The kind of a notification icon. Icons are ranked by kind, the lowest first; the default icon,
 * built from the app's bitmap, ranks last.
 */
public enum IconType {
  /** The business logo with its verified badge, for a verified call. */
  VERIFIED_CALL,
  DEFAULT_ICON
}
