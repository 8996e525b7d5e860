/*
 * Middle stage of DuoKitImpl.fetchAvailability. It takes the client stub from the first stage and
 * turns its pending getResult task into a ListenableFuture.
 */
package unnamed;

final class ReachabilityResponseMapper implements AsyncFunction {

  static final AsyncFunction INSTANCE = new ReachabilityResponseMapper();

  private ReachabilityResponseMapper() {}

  @Override
  public final ListenableFuture<?> apply(Object input) {
    DuoClientStub duoClientStub = (DuoClientStub) input;
    return TaskFutures.toFuture(duoClientStub.getResult());
  }
}
