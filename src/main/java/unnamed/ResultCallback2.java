package unnamed;

/**
 * Callback that receives a single string value.
 */
public interface ResultCallback2 {
  void onValue(String fileName);
}
