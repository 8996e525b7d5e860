package unnamed;

/** Gives, when asked, the future of the transcript of the screened call. */
public interface TranscriptSupplier {
  ListenableFuture get();
}
