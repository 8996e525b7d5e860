package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * Copies a raw audio resource into a file of the app's cache, so that it can be played from a
 * path; the result is the file, which the players take as an Optional.
 */
final class SoundFileCreator implements Callable<Optional<File>> {
  private final CallScreenState2 state;
  private final String fileName;
  private final int resId;

  public SoundFileCreator(CallScreenState2 state, String fileName, int resId) {
    this.state = state;
    this.fileName = fileName;
    this.resId = resId;
  }

  @Override
  public Optional<File> call() throws IOException {
    File file = new File(state.context.getCacheDir(), fileName);
    try (InputStream in = state.context.getResources().openRawResource(resId);
        OutputStream out = new FileOutputStream(file)) {
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
    }
    return Optional.of(file);
  }
}
