/*
 * Declares no members of its own, so it only carries what CallUtils defines, under a final class.
 */
package unnamed;

public final class VvmConfigHolder extends CallUtils {
}
