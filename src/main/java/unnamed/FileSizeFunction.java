/*
 * Turns a nullable file Uri into its size in bytes through the owner's fileStorage; a null uri or
 * an IOException both yield 0.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

final class FileSizeFunction implements Function {
  private final StorageLogger owner;

  public FileSizeFunction(StorageLogger owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object obj) {
      StorageLogger owner = this.owner;
      Uri uri = (Uri) obj;
      Object valueOf = uri;
      if (uri != null) {
        try {
          valueOf = owner.fileStorage.fileSize(uri);
        } catch (IOException e) {
          MddUtils.logErrorWithThrowable(e, "%s: Failed to call mobstore fileSize on uri %s!", "StorageLogger", valueOf);
          // An unreadable file counts as zero bytes after logging, so it does not fail the whole
          // size batch.
          valueOf = 0L;
        }
      } else {
        valueOf = 0L;
      }
      return valueOf;
    }
}
