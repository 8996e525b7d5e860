/*
 * Given the stored consent flag, enqueues the registration work spec when it is true and the
 * startup work spec when it is false, both on the same scheduler; a null flag throws on unboxing.
 */
package unnamed;

final class ConsentWorkerSelector implements AsyncFunction {

  private final VerifiedCallStartupListener is;

  public ConsentWorkerSelector(VerifiedCallStartupListener is) {
    this.is = is;
  }

  @Override
  public final ListenableFuture apply(Object consented) {
    VerifiedCallStartupListener owner = this.is;
    WorkScheduler ws;
    TikTokWorkSpec request;
    if ((Boolean) consented) {
      ws = owner.workerFactoryConfig;
      request = owner.registrationWorkFactory;
    } else {
      ws = owner.workerFactoryConfig;
      request = owner.startupWorkFactory;
    }
    return ws.enqueue(request);
  }
}
