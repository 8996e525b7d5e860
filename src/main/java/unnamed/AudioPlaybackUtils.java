/*
 * Static helpers that wrap played-message args in a CallerEvent, convert between bit flags and
 * NetworkConstraints, and sum the sizes of file tasks.
 */
package unnamed;

import java.util.Collection;

public final class AudioPlaybackUtils {

    public static CallerEvent avatarIntent(PlayedMessageArgs playedMessageArgs) {
        return new PlayedAvatarMessageIntent(playedMessageArgs);
    }

    public static NetworkConstraints optionsFromFlags(int flags) {
        // Bit 8 sets the unmetered-network requirement and bit 16 sets requires-charging. For
        // example, flags 24 set both, flags 8 sets only the first, and the other bits are ignored.
        boolean requiresUnmeteredNetwork = (flags & 8) > 0;
        boolean requiresBatteryNotLow = (flags & 16) > 0;
        NetworkConstraintsBuilder builder = NetworkConstraints.builder();
        builder.setRequiresUnmeteredNetwork(requiresUnmeteredNetwork);
        builder.setRequiresCharging(requiresBatteryNotLow);
        return builder.build();
    }

    public static boolean hasNoFlags(int flags) {
        // True when neither bit 1 nor bit 2 is set; bits 8 and 16 are not looked at, so flags 24
        // still returns true.
        return (flags & 3) == 0;
    }

    /**
     * Inverse of optionsFromFlags: ORs bit 8 and bit 16 onto the given flags and never clears
     * existing bits. For example, flags 1 with both constraints gives 25.
     */
    public static int flagsFromOptions(NetworkConstraints networkConstraints, int flags) {
        if (networkConstraints.requiresUnmeteredNetwork()) {
            flags |= 8;
        }
        if (networkConstraints.requiresCharging()) {
            return flags | 16;
        }
        return flags;
    }

    public static long totalPendingFileSize(Collection<FileTask> tasks) {
        long total = 0;
        for (FileTask task : tasks) {
            FileSpec spec = task.getSpec();
            int status = spec.getStatus();
            // Only tasks whose spec status is 1 or 2 count, and each adds the larger of
            // getFileSize() and getExpectedSize(). For example, 300 and 1000 adds 1000.
            if (status == 1 || status == 2) {
                total += Math.max(task.getFileSize(), spec.getExpectedSize());
            }
        }
        return total;
    }

    public static long totalExistingFileSize(Collection<FileTask> tasks) {
        long total = 0;
        for (FileTask task : tasks) {
            // Counts every task whose file currently exists, whatever its status, adding
            // getFileSize() for each.
            if (task.file.exists()) {
                total += task.getFileSize();
            }
        }
        return total;
    }
}
