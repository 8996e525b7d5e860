/*
 * Writes each (config, session) pair to the PrintWriter as the config's group name followed by the
 * session's toString, one block per pair, and returns null. An empty list writes nothing, and the
 * writer is left open and unflushed.
 */
package unnamed;

import android.util.Pair;

import java.io.PrintWriter;
import java.util.List;

final class GroupDumpWriter implements Function {
    private final PrintWriter writer;

    public GroupDumpWriter(PrintWriter writer) {
        this.writer = writer;
    }

    @Override
    public final Object apply(Object o) {
        PrintWriter pw = this.writer;
        List<Pair<FileGroupConfig, DownloadSession>> groups = (List<Pair<FileGroupConfig, DownloadSession>>) o;
        
        for (Pair<FileGroupConfig, DownloadSession> pair : groups) {
            pw.format("GroupName: %s\nDataFileGroup:\n %s\n\n", 
                pair.first.groupName, 
                pair.second.toString());
        }
        
        return null;
    }
}
