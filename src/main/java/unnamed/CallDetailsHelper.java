package unnamed;

/**
 * Helps the conversation history details screen with a call's details: whether its number can be
 * acted on from the screen's menu.
 */
public interface CallDetailsHelper {

  /**
   * Whether call-back actions are shown for the number: it must be known and its presentation
   * allowed.
   */
  boolean isVisible(String number, int presentation);
}
