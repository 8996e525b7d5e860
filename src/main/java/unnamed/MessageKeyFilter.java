/*
 * Accepts a pack only when its message key, from AudioFileSuperpackProvider.toMessageKey, is in
 * the given key set.
 */
package unnamed;

final class MessageKeyFilter implements ValuePredicate {
    private final ImmutableSet keys;

    public MessageKeyFilter(ImmutableSet keys) {
        this.keys = keys;
    }

    @Override
    public final boolean test(Object arg) {
        return keys.contains(AudioFileSuperpackProvider.toMessageKey((JobTarget)arg));
    }
}
