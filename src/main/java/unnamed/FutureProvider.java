/*
 * Provides a FlagReader through its single getFlagReader method.
 */
package unnamed;

public interface FutureProvider {
  FlagReader getFlagReader();
}
