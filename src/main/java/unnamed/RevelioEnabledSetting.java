package unnamed;

/**
 * The Revelio setting as its gated feature hands it out: whether the user has the feature turned
 * on, read from storage off the calling thread.
 */
public interface RevelioEnabledSetting {
  ListenableFuture<Boolean> getEnabled();
}
