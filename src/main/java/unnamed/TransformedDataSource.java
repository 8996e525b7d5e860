package unnamed;

import java.util.concurrent.Executor;

/**
 * A data source whose content is another source's content passed through a function, and whose
 * key is made by a key function from a third source's key. It is ready to be read again when its
 * content source is.
 */
public final class TransformedDataSource implements rbr {
  private final rbr keySource;
  private final Function keyFunction;
  private final rbr contentSource;
  private final Function transform;
  private final Executor executor;

  public TransformedDataSource(
      rbr keySource, Function keyFunction, rbr contentSource, Function transform, Executor executor) {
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
  public qwy b() {
    return qwy.b(
        Futures.transform(
            contentSource.b().future,
            content ->
                rbq.a(transform.apply(((rbq) content).value), ((rbq) content).timestampMillis),
            executor));
  }

  @Override
  public Object c() {
    return keyFunction.apply(keySource.c());
  }
}
