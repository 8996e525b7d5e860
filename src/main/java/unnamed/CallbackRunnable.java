/*
 * Runnable that, when run, passes its stored observer task to the service's contentResolver
 * execute method.
 */
package unnamed;

final class CallbackRunnable implements Runnable {

  private final VoicemailDataServiceImpl service;
  private final ExecutorContentObserver task;

  public CallbackRunnable(VoicemailDataServiceImpl service, ExecutorContentObserver task) {
    this.service = service;
    this.task = task;
  }

  @Override
  public final void run() {
    service.contentResolver.execute(task);
  }
}
