/*
 * Restarts file fetches for downloaded groups whose name starts with
 * android_sharing_dogfood_file_group. The stored session of each such group goes to
 * FileGroupDownloadStarter, and the combined future yields null after all of them succeed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class SharingDogfoodGroupFilter implements AsyncFunction {
    private final FileGroupManager manager;

    public SharingDogfoodGroupFilter(FileGroupManager manager) {
        this.manager = manager;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        List<FileGroupConfig> groups = (List<FileGroupConfig>) o;
        List<ListenableFuture<?>> futures = new ArrayList<>();
        
        for (FileGroupConfig group : groups) {
            // Both tests must pass: a matching name with downloaded false is skipped, and so is
            // any other name.
            if (!group.groupName.startsWith("android_sharing_dogfood_file_group") || !group.downloaded) {
                continue;
            }
            ListenableFuture<DownloadSession> sessionFuture = manager.dataStore.fetchSession(group);
            futures.add(FutureChains.transformAsync(sessionFuture, new FileGroupDownloadStarter(manager), manager.executor));
        }
        
        return Futures.whenAllSucceed(futures).call(EmptyResultCallableB.INSTANCE, manager.executor);
    }
}
