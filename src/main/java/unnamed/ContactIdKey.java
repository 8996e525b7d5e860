/*
 * Sort key function that returns the sizeBytes field of a CallLogEntry2, where SingleNumberLookup
 * stores the contact id.
 */
package unnamed;

import java.util.function.Function;

final class ContactIdKey implements Function {
    static final Function KEY = new ContactIdKey();

    private ContactIdKey() {
    }

    @Override
    public final Object apply(Object input) {
        // Any input that is not a CallLogEntry2 throws ClassCastException.
        return ((CallLogEntry2) input).sizeBytes;
    }
}
