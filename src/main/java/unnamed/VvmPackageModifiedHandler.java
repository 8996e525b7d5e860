/*
 * Holds only a static logger, created from a class-name path, and declares no behaviour of its
 * own.
 */
package unnamed;

public final class VvmPackageModifiedHandler {
    public static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/VvmPackageModifiedHandler");
}
