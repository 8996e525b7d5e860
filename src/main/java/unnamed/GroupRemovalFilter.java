package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * For each stored group config whose owner the manager does not report as pending, fetches the
 * stored session and lets UninstalledGroupHandler delete the group if a session exists. The result
 * is a null future after every chain succeeds.
 */
final class GroupRemovalFilter implements AsyncFunction {
    private final FileGroupManager manager;

    public GroupRemovalFilter(FileGroupManager manager) {
        this.manager = manager;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        List<FileGroupConfig> groups = (List<FileGroupConfig>) o;
        List<ListenableFuture<?>> futures = new ArrayList<>();
        
        for (FileGroupConfig group : groups) {
            // Owners for which isPending returns true are skipped, and their groups stay in place.
            if (manager.isPending(group.owner)) {
                continue;
            }
            ListenableFuture<DownloadSession> sessionFuture = manager.dataStore.fetchSession(group);
            futures.add(FutureChains.transformAsync(sessionFuture, new UninstalledGroupHandler(manager, group), manager.executor));
        }
        
        return Futures.whenAllSucceed(futures).call(EmptyResultCallableF.INSTANCE, manager.executor);
    }
}
