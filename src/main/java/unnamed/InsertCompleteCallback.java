/*
 * Runs after a successful insertion. It ignores its input, asks the controller's call-log
 * refresher to refresh without its dirty check, and returns null.
 */
package unnamed;

final class InsertCompleteCallback implements Function {
    private final CallingNetworksInserter inserter;

    public InsertCompleteCallback(CallingNetworksInserter inserter) {
        this.inserter = inserter;
    }

    @Override
    public final Object apply(Object obj) {
        CallingNetworksInserter inserter = this.inserter;
        inserter.controller.callLogs.refreshWithoutDirtyCheck();
        return null;
    }
}
