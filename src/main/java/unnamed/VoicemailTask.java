/*
 * An empty final subclass of CallUtils that adds no members of its own.
 */
package unnamed;

public final class VoicemailTask extends CallUtils {
}
