/*
 * Callable that looks up a contact by lookup key, using the DuoVideoTech's context and a new
 * ContactLookupBuilder, and returns the value field of the result, so the lookup can run on an
 * executor.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ContactLookupCallable3 implements Callable {
    private final DuoVideoTech source;
    private final String lookupKey;

    public ContactLookupCallable3(final DuoVideoTech source, final String lookupKey) {
        this.source = source;
        this.lookupKey = lookupKey;
    }

    @Override
    public final Object call() {
        final DuoVideoTech source = this.source;
        final String lookupKey = this.lookupKey;
        return new ContactLookupBuilder().lookup(source.context, lookupKey).value;
    }
}
