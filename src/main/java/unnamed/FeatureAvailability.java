package unnamed;

/** Finds out whether a feature is available; the future holds its {@link FeatureStatus}. */
public final class FeatureAvailability {

  /** Checks the feature's status. */
  public interface Checker {
    ListenableFuture check();
  }

  public final Checker checker;

  public FeatureAvailability(Checker checker) {
    this.checker = checker;
  }
}
