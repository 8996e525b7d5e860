/*
 * Deletes each existing file named in the path list and skips null or empty paths. A failed delete
 * is logged as a warning and the loop moves on, and call always returns null.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

final class DeleteAudioFilesTask implements Callable {
  private final List filePaths;

  public DeleteAudioFilesTask(List filePaths) {
    this.filePaths = filePaths;
  }

  @Override
  public final Object call() {
    // Each element is cast to String, so a non-String entry throws ClassCastException.
    for (String path : (List<String>) filePaths) {
      if (!TextUtils.isEmpty(path)) {
        File file = new File(path);
        if (file.exists() && !TextUtils.isEmpty(path)) {
          boolean deleteResult = file.delete();
          if (!deleteResult) {
            LogBuilder builder = (LogBuilder) CallScreenDataLoaderImpl.LOGGER.atWarning();
            builder.withInjectedLogSite("com/android/incallui/callscreen/impl/history/CallScreenDataLoaderImpl", "", 158, "CallScreenDataLoaderImpl.java");
            builder.log("unable to delete audio recording file");
          }
        }
      }
    }
    return null;
  }
}
