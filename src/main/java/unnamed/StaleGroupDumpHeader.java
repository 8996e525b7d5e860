/*
 * Prints the MDD_STALE_FILE_GROUPS: header, then reads the stale sessions from the data store and
 * lets StaleGroupWriter print them. The input is ignored, and the header is printed before the
 * read starts.
 */
package unnamed;

import java.io.PrintWriter;

final class StaleGroupDumpHeader implements AsyncFunction {
    private final FileGroupManager manager;
    private final PrintWriter writer;

    public StaleGroupDumpHeader(FileGroupManager manager, PrintWriter writer) {
        this.manager = manager;
        this.writer = writer;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        PrintWriter pw = this.writer;
        pw.println("MDD_STALE_FILE_GROUPS:");
        return FutureChains.transformAsync(manager.dataStore.readStaleGroups(), new StaleGroupWriter(pw), manager.executor);
    }
}
