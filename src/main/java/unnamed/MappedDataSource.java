/*
 * Changes only the fetched content: b() re-wraps the wrapped source's fetch with the function
 * applied to its value, and a() and c() go straight to the wrapped source.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A data source whose content is another source's content passed through a function. */
public final class MappedDataSource implements SubscribableDataSource {
  private final SubscribableDataSource source;
  private final Function function;
  private final Executor executor;

  public MappedDataSource(SubscribableDataSource source, Function function, Executor executor) {
    this.source = source;
    this.function = function;
    this.executor = executor;
  }

  @Override
  public ListenableFuture a() {
    return source.a();
  }

  @Override
  public ContentFetch b() {
    // The function runs on the given executor once the wrapped fetch's future completes, and the
    // original timestamp is copied across unchanged.
    return ContentFetch.b(
        Futures.transform(
            source.b().future,
            content ->
                TimestampedContent.a(function.apply(((TimestampedContent) content).value), ((TimestampedContent) content).timestampMillis),
            executor));
  }

  @Override
  public Object c() {
    return source.c();
  }
}
