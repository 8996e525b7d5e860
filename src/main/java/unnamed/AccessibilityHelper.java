package unnamed;

/**
 * Accessibility support handed to the call details screen and the call screen component. The
 * screens hold it; none of them asks it anything yet.
 */
public final class AccessibilityHelper {
  public AccessibilityHelper() {}
}
