package unnamed;

import java.util.concurrent.Callable;

/** Runs once both prompt files are written; the files themselves are the result, so it gives null. */
final class TtsFilesReadyCallable implements Callable<Object> {
  static final TtsFilesReadyCallable INSTANCE = new TtsFilesReadyCallable();

  private TtsFilesReadyCallable() {}

  @Override
  public Object call() {
    return null;
  }
}
