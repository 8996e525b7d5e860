/*
 * Joins the lists from two futures into one ImmutableList, with the first future's elements before
 * the second's. Futures.getDone throws if a future is not finished, so this must run only after
 * both have completed.
 */
package unnamed;

import java.util.concurrent.Callable;

final class CombineStatusesCallable implements Callable {
  private final ListenableFuture first;
  private final ListenableFuture second;

  public CombineStatusesCallable(ListenableFuture first, ListenableFuture second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public Object call() {
    ListenableFuture first = this.first;
    ListenableFuture second = this.second;
    ImmutableListBuilder builder = ImmutableList.builder();
    builder.addAll((Iterable) Futures.getDone(first));
    builder.addAll((Iterable) Futures.getDone(second));
    return builder.build();
  }
}
