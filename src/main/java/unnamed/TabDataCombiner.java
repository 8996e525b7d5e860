package unnamed;

import java.util.concurrent.Executor;

/**
 * A data source whose content joins two others' content through a {@link TabDataSupplier}: it is
 * ready to be read again when either source is, and read with the older of their timestamps. Its
 * key is the list of both sources' keys: a change under either is a change of its content.
 */
public final class TabDataCombiner implements SubscribableDataSource {
  private final SubscribableDataSource first;
  private final SubscribableDataSource second;
  private final TabDataSupplier supplier;
  private final Executor executor;

  public TabDataCombiner(SubscribableDataSource first, SubscribableDataSource second, TabDataSupplier supplier, Executor executor) {
    this.first = first;
    this.second = second;
    this.supplier = supplier;
    this.executor = executor;
  }

  @Override
  public ListenableFuture a() {
    SettableFuture<Object> either = SettableFuture.create();
    first.a().addListener(() -> either.set(null), DirectExecutor.INSTANCE);
    second.a().addListener(() -> either.set(null), DirectExecutor.INSTANCE);
    return either;
  }

  @Override
  public ContentFetch b() {
    ListenableFuture firstContent = first.b().future;
    ListenableFuture secondContent = second.b().future;
    return ContentFetch.b(
        FutureTransforms.transform(
            Futures.allAsList(firstContent, secondContent),
            contents -> {
              TimestampedContent firstValue = (TimestampedContent) ((java.util.List) contents).get(0);
              TimestampedContent secondValue = (TimestampedContent) ((java.util.List) contents).get(1);
              return TimestampedContent.a(
                  supplier.apply(firstValue.value, secondValue.value),
                  Math.min(firstValue.timestampMillis, secondValue.timestampMillis));
            },
            executor));
  }

  @Override
  public Object c() {
    return java.util.List.of(first.c(), second.c());
  }
}
