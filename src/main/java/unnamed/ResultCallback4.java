package unnamed;

/** Told of a request's progress: pending, then its result or its failure. */
public interface ResultCallback4 {
  void onPending();

  void onSuccess(Object request, Object result);

  void onFailure(Object request, Throwable failure);
}
