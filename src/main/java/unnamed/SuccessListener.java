package unnamed;

/** Told of a {@link PendingTask}'s result when it succeeds. */
public interface SuccessListener {
  void onSuccess(Object result);
}
