/*
 * Sort key function that returns the number field of a CallLogEntry2, where SingleNumberLookup
 * stores the contact's display name.
 */
package unnamed;

import java.util.function.Function;

final class DisplayNameKey implements Function {
    static final Function KEY = new DisplayNameKey();

    private DisplayNameKey() {
    }

    @Override
    public final Object apply(Object input) {
        return ((CallLogEntry2) input).number;
    }
}
