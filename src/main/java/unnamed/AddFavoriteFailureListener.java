package unnamed;

/** Adding a favorite must not fail silently: the failure is rethrown on the main thread. */
final class AddFavoriteFailureListener implements FailureCallback {
  static final AddFavoriteFailureListener INSTANCE = new AddFavoriteFailureListener();

  private AddFavoriteFailureListener() {}

  @Override
  public final void onFailure(Throwable failure) {
    throw new RuntimeException("Failed to add favorite", failure);
  }
}
