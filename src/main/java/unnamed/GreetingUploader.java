/*
 * Async step that uploads a greeting with greetingStore.setGreeting, using the recorder's
 * phoneAccount as read when apply runs.
 */
package unnamed;

public final class GreetingUploader implements AsyncFunction {
   private final GreetingRecorder greetingRecorder;

   public GreetingUploader(GreetingRecorder greetingRecorder) {
      this.greetingRecorder = greetingRecorder;
   }

   @Override
   public final ListenableFuture apply(Object greeting) {
      GreetingRecorder recorder = this.greetingRecorder;
      return recorder.greetingStore.setGreeting(recorder.phoneAccount, (Greeting)greeting);
   }
}
