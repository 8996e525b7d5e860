package unnamed;

/** An interface implemented by objects that can be refreshed. */
public interface Refreshable4 {
  /**
   * Refreshes the object; what gets reloaded is left to each implementation.
   */
  void refresh();
}
