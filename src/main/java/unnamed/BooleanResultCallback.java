package unnamed;

/** Told whether an operation succeeded. */
public interface BooleanResultCallback {
  void onResult(boolean success);
}
