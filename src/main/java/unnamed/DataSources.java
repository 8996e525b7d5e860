package unnamed;

import java.util.concurrent.Executor;

/**
 * Makes data sources: one that loads its content with a task under a fixed key, and one that
 * transforms another source's content.
 */
public final class DataSources {

  /** A source whose content is {@code source}'s passed through {@code transform}, keyed by {@code keyFunction}. */
  public static rbr transform(rbr source, Function transform, Function keyFunction, Executor executor) {
    return new TransformedDataSource(source, keyFunction, source, transform, executor);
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
