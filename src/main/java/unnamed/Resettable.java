/*
 * A contract for objects that can be returned to an initial state through reset.
 */
package unnamed;

public interface Resettable {
    void reset();
}
