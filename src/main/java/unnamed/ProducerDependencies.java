/*
 * Holds the graph-holder, clock and executor providers that InCallContentProducerFactory reads on
 * each create, rejecting any null provider at construction.
 */
package unnamed;

public final class ProducerDependencies {
  public final BindingProvider graphHolderProvider;
  public final BindingProvider contentProvider;
  public final BindingProvider executorProvider;

  public ProducerDependencies(BindingProvider graphHolderProvide, BindingProvider contentProvide, BindingProvider executorProvide) {
    checkArgumentNotNull(graphHolderProvide, 1);
    this.graphHolderProvider = graphHolderProvide;
    checkArgumentNotNull(contentProvide, 2);
    this.contentProvider = contentProvide;
    checkArgumentNotNull(executorProvide, 3);
    this.executorProvider = executorProvide;
  }

  /**
   * Throws a NullPointerException whose message ends with the index, for example 'Argument index:
   * 2' for a null second argument; a non-null value passes with no effect.
   */
  public static void checkArgumentNotNull(Object value, int index) {
    if (value == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index)
              .toString());
    }
  }
}
