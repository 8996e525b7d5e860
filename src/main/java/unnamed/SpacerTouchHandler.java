/*
 * Implemented by a parent that decides whether a spacer touch is consumed.
 */
package unnamed;

public interface SpacerTouchHandler {
    boolean handleSpacerTouch();
}
