package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.File;

/** Builds the location of a file of one module inside the app's private files. */
public final class AppFileUriBuilder {
  private final Context context;
  private String module = "shared";
  private String fileName;

  AppFileUriBuilder(Context context) {
    this.context = context;
  }

  /** Sets the module, the folder of the file. */
  public AppFileUriBuilder c(String module) {
    this.module = module;
    return this;
  }

  /** Sets the file's name. */
  public AppFileUriBuilder d(String fileName) {
    this.fileName = fileName;
    return this;
  }

  /** The file's uri. */
  public Uri a() {
    if (fileName == null) {
      throw new IllegalStateException("No file name");
    }
    return Uri.fromFile(new File(new File(context.getFilesDir(), module), fileName));
  }
}
