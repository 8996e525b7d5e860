/*
 * Stateless singleton function that maps a map entry whose value is ContentValues to that row's
 * call_mapping_id string, which may be null.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Map;
import java.util.function.Function;

final class CallMappingIdFunction implements Function {
    static final Function INSTANCE = new CallMappingIdFunction();

    private CallMappingIdFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        String string = ((ContentValues) ((Map.Entry) obj).getValue()).getAsString("call_mapping_id");
        return string;
    }
}
