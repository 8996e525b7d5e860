package unnamed;

/** Whether call screening is ready to take a call (its models are in place). */
public interface CallScreenCoordinator {
  boolean isReady();
}
