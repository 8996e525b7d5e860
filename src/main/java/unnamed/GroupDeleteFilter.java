/*
 * Takes all stored group configs and deletes those whose packageName is non-empty and not in the
 * captured set. For each such group, the stored session is fetched and GroupDeleteHandler deletes
 * the group if a session exists. The result is a null future once every chain succeeds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class GroupDeleteFilter implements AsyncFunction {
    private final FileGroupManager manager;
    private final ImmutableSet staleGroupNames;

    public GroupDeleteFilter(FileGroupManager manager, ImmutableSet staleGroupNames) {
        this.manager = manager;
        this.staleGroupNames = staleGroupNames;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        ImmutableSet staleNames = this.staleGroupNames;
        List<FileGroupConfig> groups = (List<FileGroupConfig>) o;
        List<ListenableFuture<?>> futures = new ArrayList<>();
        
        for (FileGroupConfig group : groups) {
            // Groups with an empty packageName are never processed. With the set holding "x",
            // packageName "x" is skipped, while "y" is fetched and may be deleted.
            if (group.packageName.isEmpty() || staleNames.contains(group.packageName)) {
                continue;
            }
            ListenableFuture<DownloadSession> sessionFuture = manager.dataStore.fetchSession(group);
            futures.add(FutureChains.transformAsync(sessionFuture, new GroupDeleteHandler(manager, group), manager.executor));
        }
        
        return Futures.whenAllSucceed(futures).call(EmptyResultCallableE.INSTANCE, manager.executor);
    }
}
