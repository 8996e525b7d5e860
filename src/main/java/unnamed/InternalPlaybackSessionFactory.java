/*
 * Builds InternalPlaybackSession instances. It fetches the player from the provider on each create
 * call and rejects null arguments.
 */
package unnamed;

public final class InternalPlaybackSessionFactory {
    private final BindingProvider sessionProvider;

    public InternalPlaybackSessionFactory(final BindingProvider provider2) {
        super();
        checkNotNull(provider2, 1);
        this.sessionProvider = provider2;
    }

    /**
     * Throws NullPointerException with the argument index in the message, so a null name passed to
     * create reports index 2.
     */
    private static void checkNotNull(final Object o, final int i) {
        if (o != null) {
            return;
        }
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }

    public final InternalPlaybackSession create(final String s, final ListenableFuture listenableFuture) {
        // Reading the field makes sure the session class is initialized
        final Logger5 log = InternalPlaybackSession.LOG;
        final CallAudioPlayer2 callAudioPlayer2 = (CallAudioPlayer2) this.sessionProvider.a();
        checkNotNull(callAudioPlayer2, 1);
        checkNotNull(s, 2);
        checkNotNull(listenableFuture, 4);
        return new InternalPlaybackSession(callAudioPlayer2, s, listenableFuture);
    }
}
