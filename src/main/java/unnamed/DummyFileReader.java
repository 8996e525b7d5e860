/*
 * Reads a fetched file's content twice and records whether each read works. The first read goes
 * through a ParcelFileDescriptor opened from the blob store, and the second uses a plain
 * InputStream. Each read drains the file and logs either a success code (9, then 8) or a failure
 * code (11, then 10), together with whether the Uri scheme is blobstore. A null Uri skips both
 * reads, and the returned future holds null.
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

final class DummyFileReader implements AsyncFunction {
    private final FileGroupManager manager;
    private final GroupDownloadConfig downloadConfig;
    private final DownloadSession session;

    public DummyFileReader(FileGroupManager manager, GroupDownloadConfig downloadConfig, DownloadSession session) {
        this.manager = manager;
        this.downloadConfig = downloadConfig;
        this.session = session;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        GroupDownloadConfig config = this.downloadConfig;
        DownloadSession sess = this.session;
        Uri fileUri = (Uri) o;
        
        if (fileUri != null) {
            // First read through a file descriptor, then as a plain stream; each outcome is logged
            boolean isBlobStore = TextUtils.equals(fileUri.getScheme(), "blobstore");
            try {
                // The stream wraps the descriptor that open returns, so closing the stream also
                // closes the descriptor; try-with-resources does this on both the success and the
                // caught-failure paths.
                try (InputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(
                    (ParcelFileDescriptor) manager.blobStore.open(fileUri, new StreamOptions()))) {
                    // Draining reads every byte and keeps none, so a failure anywhere in the file
                    // shows up here as an IOException.
                    ByteStreams.drain(stream);
                    FileGroupManager.logFileRead(manager.eventLogger, sess, config, 9, isBlobStore);
                } catch (IOException | SecurityException e) {
                    MddUtils.logErrorWithArgs("%s: Unable to (native) read dummy file %s", "FileGroupManager", config.fileId);
                    manager.logger.logError("Unable to (native) read  dummy file", e);
                    FileGroupManager.logFileRead(manager.eventLogger, sess, config, 11, isBlobStore);
                }
            } catch (Throwable e) {
                // Any other failure of the descriptor read is ignored
            }
            
            // The second read does not depend on the first; it still runs when the descriptor read
            // failed or threw something the inner catch did not handle.
            boolean isBlobStore2 = TextUtils.equals(fileUri.getScheme(), "blobstore");
            // This open takes options from StreamOptionsFactory.create() instead of a new
            // StreamOptions, and its result is cast directly to an InputStream.
            try (InputStream stream = (InputStream) manager.blobStore.open(fileUri, StreamOptionsFactory.create())) {
                ByteStreams.drain(stream);
                FileGroupManager.logFileRead(manager.eventLogger, sess, config, 8, isBlobStore2);
            } catch (IOException | SecurityException e) {
                MddUtils.logErrorWithArgs("%s: Unable to read dummy file %s", "FileGroupManager", config.fileId);
                manager.logger.logError("Unable to read dummy file", e);
                FileGroupManager.logFileRead(manager.eventLogger, sess, config, 10, isBlobStore2);
            }
        }
        
        return ImmediateFuture.NULL;
    }
}
