package unnamed;

/**
 * Texts can be fetched all together or one at a time by key.
 */
public interface RecordingAvailability {
    boolean isAvailable();

    sss getTexts();

    boolean isEnabled();

    sss getText(String key);
}
