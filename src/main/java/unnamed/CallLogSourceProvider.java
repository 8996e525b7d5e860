/*
 * Supplies an ImmutableList through a single getSource method.
 */
package unnamed;

public interface CallLogSourceProvider {
    ImmutableList getSource();
}
