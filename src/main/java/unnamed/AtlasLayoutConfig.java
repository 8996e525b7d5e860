package unnamed;

/** The business-call layout of the current call. */
public interface AtlasLayoutConfig {
  /** Done once the business has been checked for the call. */
  ListenableFuture getFuture();

  AtlasState getButtonGridLayout();
}
