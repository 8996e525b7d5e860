package unnamed;

/** Loads whether a feature is available, in general or for the given subject. */
public interface FeatureLoader {
  ListenableFuture load();

  ListenableFuture load(Object feature);
}
