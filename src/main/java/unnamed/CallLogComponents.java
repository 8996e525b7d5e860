package unnamed;

import java.util.function.Supplier;

/**
 * The call log's data sources as the refresh worker uses them: the sources themselves, the sink
 * that applies a rebuild's mutations, and the list of all sinks.
 */
public final class CallLogComponents implements CallLogSourceProvider {
  private final ImmutableList sources;
  /** Gives the {@link CallLogMutationSink} that applies mutations to the annotated call log. */
  public final Supplier mutationApplierProvider;
  /** Gives the list of every mutation sink. */
  public final Supplier sinkListProvider;

  public CallLogComponents(ImmutableList sources, Supplier mutationApplierProvider, Supplier sinkListProvider) {
    this.sources = sources;
    this.mutationApplierProvider = mutationApplierProvider;
    this.sinkListProvider = sinkListProvider;
  }

  @Override
  public ImmutableList getSource() {
    return sources;
  }
}
