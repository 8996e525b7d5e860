/*
 * Middle step of the topic-subscription chain: it receives the token from getToken, submits a new
 * FirebaseMessagingTask on protoDataStoreHolder's executor, and that task's future becomes the
 * chain's result.
 */
package unnamed;

final class SettingsLoader implements AsyncFunction {
 private final VerifiedCallRegistrationWorker worker;

 public SettingsLoader(VerifiedCallRegistrationWorker worker) {
   this.worker = worker;
 }

 @Override
 public final ListenableFuture apply(Object object) {
   VerifiedCallRegistrationWorker worker = this.worker;
   String token = (String)object;
   ExecutorHolder executorHolder = worker.protoDataStoreHolder;
   return FutureTransforms.submitAsync(new FirebaseMessagingTask(), executorHolder.executor);
 }
}
