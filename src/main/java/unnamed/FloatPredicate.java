/*
 * One step of an animation update action: it takes a progress value and returns a boolean result.
 */
package unnamed;

public interface FloatPredicate {
    boolean advance(float progress);
}
