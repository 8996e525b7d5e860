package unnamed;

/**
 * Continuation of the messaging client's task: passes the task's result on, or fails with the
 * task's failure.
 */
final class MessagingTaskContinuation implements java.util.function.Function<PendingTask, Object> {
  @Override
  public Object apply(PendingTask task) {
    if (!task.isSuccessful()) {
      Exception failure = task.getException();
      throw failure instanceof RuntimeException
          ? (RuntimeException) failure
          : new IllegalStateException("messaging task failed", failure);
    }
    return task.getResult();
  }
}
