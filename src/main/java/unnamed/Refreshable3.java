package unnamed;

/**
 * Declares one refresh operation, with no arguments and no result.
 */
public interface Refreshable3 {
  void refresh();
}
