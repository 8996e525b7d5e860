package unnamed;

import java.util.concurrent.Executor;

/**
 * Makes content loads: a data source from a producer under a key, and a source or future whose
 * content is transformed.
 */
public final class DataSourceFactory {

  /** A source whose content is {@code source}'s passed through {@code transform} on {@code executor}. */
  public static SubscribableDataSource h(SubscribableDataSource source, Function transform, Executor executor) {
    return new SubscribableDataSource() {
      @Override
      public ListenableFuture a() {
        return source.a();
      }

      @Override
      public ContentFetch b() {
        return ContentFetch.b(Futures.transform(source.b().future, content -> {
          if (content instanceof TimestampedContent) {
            TimestampedContent read = (TimestampedContent) content;
            return TimestampedContent.a(transform.apply(read.value), read.timestampMillis);
          }
          return transform.apply(content);
        }, executor));
      }

      @Override
      public Object c() {
        return source.c();
      }
    };
  }

  /** {@code future}'s value passed through {@code transform} on {@code executor}. */
  public static ListenableFuture h(ListenableFuture future, Function transform, Executor executor) {
    return Futures.transform(future, transform, executor);
  }

  /** A source whose content {@code producer} fetches each time it is read, under {@code key}. */
  public SubscribableDataSource submit(ContentFetchProducer producer, Object key) {
    return new SubscribableDataSource() {
      @Override
      public ListenableFuture a() {
        return Futures.immediateFuture(null);
      }

      @Override
      public ContentFetch b() {
        return producer.a();
      }

      @Override
      public Object c() {
        return key;
      }
    };
  }
}
