/*
 * Subclass of CallUtils that adds no members, so it behaves exactly as its parent.
 */
package unnamed;

public final class ActionHandler extends CallUtils {
}
