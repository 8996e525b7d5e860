package unnamed;

import java.util.Optional;

/**
 * Resolves transcription types (speech or non-speech) from recognition results.
 */
public final class TranscriptionTypeResolver {
    public static final Logger5 logger = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TranscriptionTypeResolver");
    /**
     * Thresholds and counts used by debounce and resolve.
     */
    ConfidenceConfig config;
    private int resultCount;
    private int repeatCount;
    private Optional stableResult;
    private Optional lastResult;

    public TranscriptionTypeResolver() {
        config = ConfidenceConfig.DEFAULT_INSTANCE;
        resultCount = 0;
        // Starts at 1 to match the value after each reset in resolve.
        repeatCount = 1;
        stableResult = Optional.empty();
        lastResult = Optional.empty();
    }

    /**
     * Filter for transcription updates to help with presentation layer logic; this is to remove
     * flapping due to misclassifications during early parts of recognition - changes in the result
     * are not reflected in the outgoing values unless the same value is seen multiple times in a row.
     * Returns empty until enough results have been seen.
     */
    private final Optional debounce(Optional result) {
        if (result.equals(lastResult)) {
            ++repeatCount;
        } else {
            repeatCount = 1;
        }
        if (!result.equals(stableResult)) {
            // For example, with minRepeatCount 2, the sequence SPEECH, NONSPEECH, NONSPEECH makes
            // NONSPEECH stable only on the third call.
            if (repeatCount >= config.minRepeatCount) {
                stableResult = result;
            }
        }
        lastResult = result;
        // resultCount is increased by resolve before debounce is called, so the first
        // minResultCount minus one partials give empty.
        return (resultCount < config.minResultCount) ? Optional.empty() : stableResult;
    }

    /**
     * Returns the suggested transcription type to be used in the outgoing callbacks for a given
     * utterance.
     * <p>
     * - For a final result, returns the stable value seen so far (empty if no partial results were
     * seen), or NONSPEECH if the top transcript is missing or empty.
     * - For a partial result, classifies it as SPEECH or NONSPEECH from its confidence per word and
     * returns the debounced value.
     * On finalization, reset the internal state so one instance of resolver class can be reused
     * between active recognition invocations.
     */
    public final Optional resolve(SpeechRecognitionResult event, boolean got_final) {
        Optional result = Optional.empty();
        if (got_final) {
            result = stableResult;
            // With no partial results seen, there is no stable value to report.
            if (resultCount == 0) {
                result = Optional.empty();
            }
            // A missing or empty top transcript is treated as non-speech.
            if (event.suggestions.isEmpty() || ((TranscriptionSuggestion) event.suggestions.get(0)).text.length() == 0) {
                result = Optional.of(AudioSegmentType.NONSPEECH);
            }
            // Reset the state, in preparation for this instance to be reused.
            resultCount = 0;
            repeatCount = 1;
            stableResult = Optional.empty();
            lastResult = Optional.empty();
        } else {
            // Each partial counts toward minResultCount, even when debounce is skipped below.
            ++resultCount;
            if (!event.suggestions.isEmpty()) {
                final TranscriptionSuggestion top = (TranscriptionSuggestion) event.suggestions.get(0);
                if (!top.confidence.isPresent()) {
                    return debounce(Optional.empty());
                }
                // The confidence is divided by the word count, where words are runs of text
                // between single spaces. For example, 0.9 over "a b c" gives 0.3, compared against
                // nonSpeechThreshold.
                final float avgConf = (Float) top.confidence.get();
                long cusum = 0L;
                for (String r : Splitter.on(' ').omitEmptyStrings().split(top.text)) {
                    ++cusum;
                }
                final int divisor = IntUtil.checkedInt(cusum);
                // Blank text returns the current stable value without updating the debounce
                // history.
                if (divisor == 0) {
                    return this.stableResult;
                }
                result = (avgConf / divisor > this.config.nonSpeechThreshold) ? Optional.of(AudioSegmentType.NONSPEECH) : Optional.of(AudioSegmentType.SPEECH);
                result = debounce(result);
            } else {
                return debounce(Optional.of(AudioSegmentType.NONSPEECH));
            }
        }
        return result;
    }
}
