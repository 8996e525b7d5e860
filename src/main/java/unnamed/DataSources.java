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
  public static SubscribableDataSource transform(
      SubscribableDataSource source, AsyncFunction transform, Function keyFunction, Executor executor) {
    return new SubscribableDataSource() {
      @Override
      public ListenableFuture a() {
        return source.a();
      }

      @Override
      public ContentFetch b() {
        return ContentFetch.b(
            Futures.transformAsync(
                source.b().future,
                content ->
                    Futures.transform(
                        transform.apply(((TimestampedContent) content).value),
                        value -> TimestampedContent.a(value, ((TimestampedContent) content).timestampMillis),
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
  public SubscribableDataSource load(TimeSupplierProvider loader, Object key) {
    return new SubscribableDataSource() {
      @Override
      public ListenableFuture a() {
        return Futures.immediateFuture(null);
      }

      @Override
      public ContentFetch b() {
        return loader.get();
      }

      @Override
      public Object c() {
        return key;
      }
    };
  }

  /** A source that loads its content with {@code loader} each time it is read, under {@code key}. */
  public SubscribableDataSource create(AsyncCallable loader, Object key) {
    return new SubscribableDataSource() {
      @Override
      public ListenableFuture a() {
        return Futures.immediateFuture(null);
      }

      @Override
      public ContentFetch b() {
        try {
          return ContentFetch.b(loader.call());
        } catch (Exception e) {
          return ContentFetch.b(Futures.immediateFailedFuture(e));
        }
      }

      @Override
      public Object c() {
        return key;
      }
    };
  }
}
