/*
 * For a stored session, fetches every file listed in its config and chains DownloadCompleteHandler
 * onto each fetch, which reads the files that finished downloading. The returned future completes
 * with null once all per-file chains succeed. A null session completes with null at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class FileGroupDownloadStarter implements AsyncFunction {
    private final FileGroupManager manager;

    public FileGroupDownloadStarter(FileGroupManager manager) {
        this.manager = manager;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        DownloadSession session = (DownloadSession) o;
        
        if (session == null) {
            return ImmediateFuture.NULL;
        }
        
        List<ListenableFuture<?>> futures = new ArrayList<>();
        for (GroupDownloadConfig downloadConfig : (Iterable<GroupDownloadConfig>) session.config) {
            // The session priority is mapped to a network code, and 0 is replaced by 1, so no key
            // in this loop is built with code 0. For example, a mapped 0 becomes 1, while 2 stays
            // 2.
            int priority = DownloadEnumMapper.toNetworkCode(session.priority);
            if (priority == 0) {
                priority = 1;
            }
            FileKey fileKey = MddUtils.createFileKey(downloadConfig, priority);
            ListenableFuture<DownloadResult> downloadFuture = manager.fileStore.fetchFile(fileKey);
            futures.add(FutureChains.transformAsync(downloadFuture, new DownloadCompleteHandler(manager, fileKey, downloadConfig, session), manager.executor));
        }
        
        return Futures.whenAllSucceed(futures).call(EmptyResultCallableC.INSTANCE, manager.executor);
    }
}
