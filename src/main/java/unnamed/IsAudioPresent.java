package unnamed;

final class IsAudioPresent implements rvx {
    static final rvx INSTANCE = new IsAudioPresent();

    private IsAudioPresent() {
    }

    /**
     * True for any non-null input, even an empty Optional.
     */
    @Override
    public final Object a(Object obj) {
        return obj != null;
    }
}
