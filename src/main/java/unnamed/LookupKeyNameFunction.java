/*
 * Stateless singleton function mapping a ProtoMessage to its label, the same field
 * PhoneLookupMergeCallable reads as the number.
 */
package unnamed;

import java.util.function.Function;

final class LookupKeyNameFunction implements Function {
    static final Function INSTANCE = new LookupKeyNameFunction();

    private LookupKeyNameFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        String str = ((ProtoMessage) obj).label;
        return str;
    }
}
