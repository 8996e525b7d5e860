/*
 * Given an open DatabaseConnection, reads one chunk of creation times through
 * QueryDetailsByCreationTimesAction, giving a future map from creation time to RecordingDetails;
 * fetchDetails makes one per chunk.
 */
package unnamed;

import java.util.List;

final class QueryByCreationTimesFunction
    implements AsyncFunction {
    private final List creationTimes;

    public QueryByCreationTimesFunction(List list) {
        this.creationTimes = list;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        List list = this.creationTimes;
        DatabaseConnection connection = (DatabaseConnection) obj;
        QueryDetailsByCreationTimesAction queryDetailsByCreationTimesAction = new QueryDetailsByCreationTimesAction(list);
        return connection.read(queryDetailsByCreationTimesAction);
    }
}
