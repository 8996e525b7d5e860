/*
 * Mutable holder for a string array, an enabled flag and an index that starts at -1.
 */
package unnamed;

public final class SelectionState {
  public int index = -1;
  public boolean enabled;
  public String[] values;
}
