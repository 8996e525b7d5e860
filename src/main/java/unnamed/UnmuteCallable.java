/*
 * Task that submits an UnmuteControllersRunnable to the flow's executor and returns the resulting
 * future with a null result. The unmuting itself happens later on that executor.
 */
package unnamed;

import java.util.concurrent.Callable;

final class UnmuteCallable implements Callable {

  private final ForkedIncomingCallFlowManager flow;

  public UnmuteCallable(ForkedIncomingCallFlowManager flow) {
    this.flow = flow;
  }

  @Override
  public final Object call() {
    ForkedIncomingCallFlowManager flow = this.flow;

    return ((ListeningExecutorService) flow.executor).submit(Callables.wrapRunnable(new UnmuteControllersRunnable(flow)), null);
  }
}
