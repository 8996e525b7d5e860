/*
 * A plain holder of a dirty flag and a view reference, with no behaviour.
 */
package unnamed;

final class AnimationState {
    boolean dirty;
    CompatUtils2 view;
}
