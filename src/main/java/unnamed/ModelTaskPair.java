/*
 * Deprecated pair of a ModelFactory and a ResultMapper, created through of. ResultForwarder
 * applies the mapper, stored in the field named executor, to a successful value.
 */
package unnamed;

@Deprecated
public final class ModelTaskPair {
    public final ResultMapper executor;
    public final ModelFactory factory;

    private ModelTaskPair(ModelFactory modelFactory, ResultMapper resultMapper) {
        this.executor = resultMapper;
        this.factory = modelFactory;
    }

    public static ModelTaskPair of(ModelFactory modelFactory, ResultMapper resultMapper) {
        return new ModelTaskPair(modelFactory, resultMapper);
    }
}
