/*
 * Supplies a TtyModeStore instance.
 */
package unnamed;

public interface TtyModeStoreProvider {
  TtyModeStore getTtyModeStore();
}
