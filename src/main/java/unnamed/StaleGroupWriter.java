/*
 * Prints each stale session as its group name followed by its toString, one block per session, and
 * completes with null. An empty list prints nothing after the header that StaleGroupDumpHeader
 * wrote.
 */
package unnamed;

import java.io.PrintWriter;
import java.util.List;

final class StaleGroupWriter implements AsyncFunction {
    private final PrintWriter writer;

    public StaleGroupWriter(PrintWriter writer) {
        this.writer = writer;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        PrintWriter pw = this.writer;
        List<DownloadSession> staleGroups = (List<DownloadSession>) o;
        
        for (DownloadSession session : staleGroups) {
            pw.format("GroupName: %s\nDataFileGroup:\n%s\n", 
                session.groupName, 
                session.toString());
        }
        
        return ImmediateFuture.NULL;
    }
}
