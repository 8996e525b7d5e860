package unnamed;

/** Callback without arguments. */
public interface VoidCallback {
  void onComplete();
}
