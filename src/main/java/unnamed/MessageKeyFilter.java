package unnamed;

final class MessageKeyFilter implements rwl {
    private final scu keys;

    public MessageKeyFilter(scu keys) {
        this.keys = keys;
    }

    @Override
    public final boolean a(Object arg) {
        // Matches a pack whose message key is in the given set.
        return keys.contains(AudioFileSuperpackProvider.toMessageKey((JobTarget)arg));
    }
}
