package unnamed;

/**
 * Texts can be fetched all together or one at a time by key.
 */
public interface RecordingAvailability {
    boolean isAvailable();

    ListenableFuture getTexts();

    boolean isEnabled();

    ListenableFuture getText(String key);
}
