package unnamed;

import java.util.concurrent.Executor;

/** A data source whose content is another source's content passed through a function. */
public final class rcd implements rbr {
  private final rbr source;
  private final Function function;
  private final Executor executor;

  public rcd(rbr source, Function function, Executor executor) {
    this.source = source;
    this.function = function;
    this.executor = executor;
  }

  @Override
  public ListenableFuture a() {
    return source.a();
  }

  @Override
  public qwy b() {
    return qwy.b(
        Futures.transform(
            source.b().future,
            content ->
                rbq.a(function.apply(((rbq) content).value), ((rbq) content).timestampMillis),
            executor));
  }

  @Override
  public Object c() {
    return source.c();
  }
}
