/*
 * For each group config not marked downloaded, fetches its stored session and runs
 * ValidStatusChecker on it. Downloaded configs are skipped. The combined future yields null once
 * every check succeeds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class NonDownloadedGroupFilter implements AsyncFunction {
    private final FileGroupManager manager;

    public NonDownloadedGroupFilter(FileGroupManager manager) {
        this.manager = manager;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        List<FileGroupConfig> groups = (List<FileGroupConfig>) o;
        List<ListenableFuture<?>> futures = new ArrayList<>();
        
        for (FileGroupConfig group : groups) {
            // Only configs with downloaded false go on, the reverse of the downloaded test in
            // SharingDogfoodGroupFilter.
            if (group.downloaded) {
                continue;
            }
            ListenableFuture<DownloadSession> sessionFuture = manager.dataStore.fetchSession(group);
            futures.add(FutureChains.transformAsync(sessionFuture, new ValidStatusChecker(manager), manager.executor));
        }
        
        return Futures.whenAllSucceed(futures).call(EmptyResultCallableA.INSTANCE, manager.executor);
    }
}
