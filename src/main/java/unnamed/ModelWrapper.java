/*
 * Deprecated immutable wrapper around a single Model reference.
 */
package unnamed;

@Deprecated
public final class ModelWrapper {
    public final Model model;

    public ModelWrapper(Model model) {
        this.model = model;
    }
}
