/*
 * Copies serialized call verification details into pending ContentValues rows, matching each row's
 * timestamp against the keys of the given map. Rows without a timestamp, with no matching entry,
 * or whose entry equals the default CallVerificationProto are left untouched. It works by side
 * effect on the captured list and returns null.
 */
package unnamed;

import android.content.ContentValues;

import java.util.List;
import java.util.Map;

final class DetailsMerger implements Function {
    private final List entries;

    public DetailsMerger(List list) {
        this.entries = list;
    }

    @Override
    public final Object apply(Object obj) {
        List list = this.entries;
        ImmutableMap immutableMap = (ImmutableMap) obj;
        CallVerificationProto callAttributes = CallVerificationProto.DEFAULT_INSTANCE;
        for (Map.Entry entry : (List<Map.Entry>) list) {
            Long asLong = ((ContentValues) entry.getValue()).getAsLong("timestamp");
            if (asLong != null) {
                CallVerificationProto callAttributes2 = (CallVerificationProto) immutableMap.get(asLong);
                // Default details carry no data, so nothing is serialized for them.
                if (callAttributes2 != null && !callAttributes2.equals(callAttributes)) {
                    ((ContentValues) entry.getValue()).put("call_verification_details", callAttributes2.toByteArray());
                }
            }
        }
        return null;
    }
}
