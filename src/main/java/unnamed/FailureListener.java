package unnamed;

/** Told of a {@link PendingTask}'s failure. */
public interface FailureListener {
  void onFailure(Exception exception);
}
