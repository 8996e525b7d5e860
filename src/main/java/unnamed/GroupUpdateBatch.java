/*
 * For every group config in the list, fetches its stored session and runs FileGroupFinalizer on
 * it; no group is filtered out. The returned future yields null after all chains succeed, and it
 * fails if any chain fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class GroupUpdateBatch implements AsyncFunction {
    private final FileGroupManager manager;

    public GroupUpdateBatch(FileGroupManager manager) {
        this.manager = manager;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        List<FileGroupConfig> groups = (List<FileGroupConfig>) o;
        List<ListenableFuture<?>> futures = new ArrayList<>();
        
        for (FileGroupConfig group : groups) {
            ListenableFuture<DownloadSession> sessionFuture = manager.dataStore.fetchSession(group);
            futures.add(FutureChains.transformAsync(sessionFuture, new FileGroupFinalizer(manager, group), manager.executor));
        }
        
        return Futures.whenAllSucceed(futures).call(EmptyResultCallableD.INSTANCE, manager.executor);
    }
}
