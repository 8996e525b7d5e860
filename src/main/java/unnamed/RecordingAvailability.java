package unnamed;

/**
 * Texts can be fetched all together or one at a time by key.
 */
public interface RecordingAvailability {
    boolean isAvailable();

    ListenableFuture getTexts();

    /** {@link #getTexts}, which initializes the call screen, under the name its own log uses. */
    default ListenableFuture initialize() {
        return getTexts();
    }

    boolean isEnabled();

    ListenableFuture getText(String key);
}
