/*
 * Ignores its input and returns the stored future, so the chain waits on the earlier flow before
 * it goes on.
 */
package unnamed;

final class ReturnFutureFunction implements AsyncFunction{public ReturnFutureFunction(ListenableFuture future){this.future=future;}
	@Override
public final ListenableFuture apply(Object o){ListenableFuture future=this.future;Void voided=(Void)o;Logger5 logger=ForkedIncomingCallFlowManager.logger;return future;}private final ListenableFuture future;}
