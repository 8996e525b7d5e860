package unnamed;

import android.content.Context;

import java.io.File;

/** Stand-in for the pack download library's place of its state files: a folder of the app's files. */
public final class StateFiles {
  public final File directory;

  private StateFiles(File directory) {
    this.directory = directory;
  }

  public static StateFiles forContext(Context context) {
    return new StateFiles(new File(context.getFilesDir(), "superpacks"));
  }
}
