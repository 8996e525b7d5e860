package unnamed;

/** Keeps the transcripts of screened calls. */
public interface CallScreenTranscriptStore {
  /** Deletes the transcripts of these calls. */
  ListenableFuture deleteTranscripts(ImmutableList callScreenTranscripts);
}
