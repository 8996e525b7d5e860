/*
 * Runs after a file fetch. Only a DOWNLOAD_COMPLETE result goes on: it reads the file's Uri from
 * the file store for the captured key, then hands that Uri to DummyFileReader on the manager's
 * executor.
 */
package unnamed;

import android.net.Uri;

final class DownloadCompleteHandler implements AsyncFunction {
    private final FileGroupManager manager;
    private final FileKey key;
    private final GroupDownloadConfig downloadConfig;
    private final DownloadSession session;

    public DownloadCompleteHandler(FileGroupManager manager, FileKey key, GroupDownloadConfig downloadConfig, DownloadSession session) {
        this.manager = manager;
        this.key = key;
        this.downloadConfig = downloadConfig;
        this.session = session;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        FileKey fileKey = this.key;
        GroupDownloadConfig config = this.downloadConfig;
        DownloadSession sess = this.session;
        DownloadResult result = (DownloadResult) o;
        
        // The check compares by reference, so a null result also takes this branch, and the chain
        // ends with a null value rather than reading the file.
        if (result != DownloadResult.DOWNLOAD_COMPLETE) {
            return ImmediateFuture.NULL;
        }
        
        ListenableFuture<Uri> fileFuture = manager.fileStore.readFile(fileKey);
        return FutureChains.transformAsync(fileFuture, new DummyFileReader(manager, config, sess), manager.executor);
    }
}
