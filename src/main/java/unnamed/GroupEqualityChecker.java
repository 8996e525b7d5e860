/*
 * Completes with whether the fetched stored session matches the captured one under
 * FileGroupManager.isSameGroup. A missing stored session counts as no match and gives false.
 */
package unnamed;

final class GroupEqualityChecker implements AsyncFunction {
    private final DownloadSession groupData;

    public GroupEqualityChecker(DownloadSession groupData) {
        this.groupData = groupData;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        DownloadSession newSession = this.groupData;
        DownloadSession existingSession = (DownloadSession) o;
        boolean isSame = existingSession == null ? false : FileGroupManager.isSameGroup(newSession, existingSession);
        return Futures.immediateFuture(isSame);
    }
}
