package unnamed;

import java.util.concurrent.Executor;

/**
 * Makes data sources: one that loads its content with a task under a fixed key, and one that
 * transforms another source's content.
 */
public final class DataSources {

  /**
   * A source whose content is what {@code transform} yields for {@code source}'s content, keyed by
   * {@code keyFunction}.
   */
  public static rbr transform(
      rbr source, AsyncFunction transform, Function keyFunction, Executor executor) {
    return new rbr() {
      @Override
      public ListenableFuture a() {
        return source.a();
      }

      @Override
      public qwy b() {
        return qwy.b(
            Futures.transformAsync(
                source.b().future,
                content ->
                    Futures.transform(
                        transform.apply(((rbq) content).value),
                        value -> rbq.a(value, ((rbq) content).timestampMillis),
                        DirectExecutor.INSTANCE),
                executor));
      }

      @Override
      public Object c() {
        return keyFunction.apply(source.c());
      }
    };
  }

  /** A source whose content is the fetch {@code loader} gives each time it is read, under {@code key}. */
  public rbr load(TimeSupplierProvider loader, Object key) {
    return new rbr() {
      @Override
      public ListenableFuture a() {
        return Futures.immediateFuture(null);
      }

      @Override
      public qwy b() {
        return loader.get();
      }

      @Override
      public Object c() {
        return key;
      }
    };
  }

  /** A source that loads its content with {@code loader} each time it is read, under {@code key}. */
  public rbr create(AsyncCallable loader, Object key) {
    return new rbr() {
      @Override
      public ListenableFuture a() {
        return Futures.immediateFuture(null);
      }

      @Override
      public qwy b() {
        try {
          return qwy.b(loader.call());
        } catch (Exception e) {
          return qwy.b(Futures.immediateFailedFuture(e));
        }
      }

      @Override
      public Object c() {
        return key;
      }
    };
  }
}
