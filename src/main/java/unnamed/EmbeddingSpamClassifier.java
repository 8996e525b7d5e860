package unnamed;

/** Common interface to classify a call as spam. */
public interface EmbeddingSpamClassifier {

  /** Returns a spam verdict corresponding to the provided {@code input}. */
  ListenableFuture classify(EmbeddingSpamVerdictInput input);
}
