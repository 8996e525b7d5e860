/*
 * Takes a map from timestamp to CalleeIdMessage and writes the serialized callee id into each
 * pending insert whose timestamp it contains. It then returns, for each call log id in the held
 * map, the message found under that id's timestamp, or the default message.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Map;
import java.util.Set;

final class CalleeIdTransform implements Function {
    private final PendingMutations pendingMutations;
    private final Map timestamps;

    public CalleeIdTransform(PendingMutations pendingMutations, Map map) {
        this.pendingMutations = pendingMutations;
        this.timestamps = map;
    }

    @Override
    public final Object apply(Object obj) {
        PendingMutations pendingMutations = this.pendingMutations;
        Map map = this.timestamps;

        ImmutableMap timestampToCalleeIdMap = (ImmutableMap) obj;
        for (Map.Entry entry : (Set<Map.Entry>) pendingMutations.pendingInserts.entrySet()) {
            ContentValues contentValues = (ContentValues) entry.getValue();
            Codec calleeId = (CalleeIdMessage) timestampToCalleeIdMap.get(contentValues.getAsLong("timestamp"));
            if (calleeId != null) {
                contentValues.put("callee_id", calleeId.toByteArray());
            }
        }

        ImmutableMapBuilder flags = new ImmutableMapBuilder();
        // Example: a held map {5: 1000} and input {1000: m} give {5: m}; a timestamp missing from
        // the input gives the default instance.
        for (Long callLogId : (Set<Long>) map.keySet()) {
            flags.put(callLogId, (CalleeIdMessage) timestampToCalleeIdMap.getOrDefault(map.get(callLogId), CalleeIdMessage.DEFAULT_INSTANCE));
        }

        ImmutableMap flagsBuilderFactory = flags.build();
        return flagsBuilderFactory;
    }
}
