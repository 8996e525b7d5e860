/*
 * GroupUpdateBatch runs this once per stored group config. Each file key combines the download
 * config with the session's mapped priority. A fetch that fails with MissingFileException is
 * replaced by the outcome of MissingFileHandler, while any other failure makes the combined future
 * fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * For a stored session, fetches each file in extras and attaches MissingFileHandler for a
 * MissingFileException. Returns a future of null that completes once all the fetches succeed.
 */
final class FileGroupFinalizer implements AsyncFunction {
    private final FileGroupManager manager;
    private final FileGroupConfig config;

    public FileGroupFinalizer(FileGroupManager manager, FileGroupConfig config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        FileGroupConfig config = this.config;
        DownloadSession session = (DownloadSession) o;
        List<ListenableFuture<?>> futures = new ArrayList<>();
        
        // A null session leaves the list empty, so whenAllSucceed over no futures completes with
        // null right away.
        if (session != null) {
            for (GroupDownloadConfig downloadConfig : (Iterable<GroupDownloadConfig>) session.config) {
                int priority = DownloadEnumMapper.toNetworkCode(session.priority);
                // A mapped priority of 0 is replaced by 1 before the key is built, the same rule
                // FileGroupDownloadStarter applies.
                if (priority == 0) {
                    priority = 1;
                }
                FileKey fileKey = MddUtils.createFileKey(downloadConfig, priority);
                ListenableFuture<DownloadResult> fileFuture = manager.fileStore.fetchFile(fileKey);
                
                futures.add(FutureCatchers.catchingAsync(fileFuture, MissingFileException.class, 
                    new MissingFileHandler(manager, session, config), manager.executor));
            }
        }
        
        return Futures.whenAllSucceed(futures).call(() -> null, manager.executor);
    }
}
