package unnamed;

import java.util.concurrent.Executor;

/**
 * A data source whose content is another source's content passed through a function, and whose
 * key is made by a key function from a third source's key. It is ready to be read again when its
 * content source is.
 */
public final class TransformedDataSource implements SubscribableDataSource {
  private final SubscribableDataSource keySource;
  private final Function keyFunction;
  private final SubscribableDataSource contentSource;
  private final Function transform;
  private final Executor executor;

  public TransformedDataSource(
      SubscribableDataSource keySource, Function keyFunction, SubscribableDataSource contentSource, Function transform, Executor executor) {
    this.keySource = keySource;
    this.keyFunction = keyFunction;
    this.contentSource = contentSource;
    this.transform = transform;
    this.executor = executor;
  }

  @Override
  public ListenableFuture a() {
    return contentSource.a();
  }

  @Override
  public ContentFetch b() {
    return ContentFetch.b(
        Futures.transform(
            contentSource.b().future,
            content ->
                TimestampedContent.a(transform.apply(((TimestampedContent) content).value), ((TimestampedContent) content).timestampMillis),
            executor));
  }

  @Override
  public Object c() {
    return keyFunction.apply(keySource.c());
  }
}
