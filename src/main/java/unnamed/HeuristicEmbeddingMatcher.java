/*
 * Bundles the cluster store, flag reader and clock binding that matchSamples reads, and applies
 * the no-match cutoff to a record's distance score.
 */
package unnamed;

public final class HeuristicEmbeddingMatcher {
    public static final Logger5 logger =
            Logger5.forClassName("com/android/dialer/embeddingspam/impl/HeuristicEmbeddingMatcher");
    public final SpamEmbeddingsClusterDao embeddingIndex;
    public final FlagReader flags;
    public final BindingProvider clock;

    public HeuristicEmbeddingMatcher(
            SpamEmbeddingsClusterDao embeddingIndex,
            FlagReader flags,
            BindingProvider clock) {
        this.embeddingIndex = embeddingIndex;
        this.flags = flags;
        this.clock = clock;
    }

    /**
     * The flag is in thousandths, so the default 700 gives 0.7. A score of 0.75 returns true,
     * while 0.7 returns false because the comparison is strict.
     */
    public final Boolean exceedsNoMatchThreshold(CallRecord callRecord) {
        double score = callRecord.score;
        double threshold =
                (double) this.flags.getLong("embeddings_absolute_no_match_threshold", 700L);
        Double.isNaN(threshold);
        return Boolean.valueOf(score > threshold / 1000.0d);
    }
}
