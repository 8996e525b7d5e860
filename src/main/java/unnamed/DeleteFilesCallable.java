/*
 * Deletes the recording file behind each timestamp-to-details pair by handing every pair to
 * RecordingFileDeleter, then returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

final class DeleteFilesCallable implements Callable {
   private final ImmutableMap deleteTargets;

   public DeleteFilesCallable(ImmutableMap deleteTargets) {
      this.deleteTargets = deleteTargets;
   }

   @Override
   public final Object call() {
      this.deleteTargets.forEach(RecordingFileDeleter.INSTANCE);
      return null;
   }
}
