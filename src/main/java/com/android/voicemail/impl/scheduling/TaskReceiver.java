package com.android.voicemail.impl.scheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


import unnamed.AppComponent;
import unnamed.Logger5;

/**
 * Runs the voicemail background tasks that {@link BaseTask#newIntent} starts: makes the task of
 * the intent's {@link BaseTask#EXTRA_TASK_CLASS}, restores it from the intent's extras and runs
 * it on the app's background executor. A failed task whose retry
 * policy allows another try is started again from its {@link BaseTask#createIntent()} after a
 * delay.
 */
public class TaskReceiver extends BroadcastReceiver {
  private static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/scheduling/TaskExecutor");

  /** How many times the task of the intent was tried before. */
  static final String EXTRA_RETRY_COUNT = "extra_retry_count";

  private static final long RETRY_DELAY_MILLIS = 5000;

  @Override
  public void onReceive(Context context, Intent intent) {
    String taskClass = intent.getStringExtra(BaseTask.EXTRA_TASK_CLASS);
    if (taskClass == null) {
      return;
    }
    PendingResult pendingResult = goAsync();
    Context appContext = context.getApplicationContext();
    AppComponent.get(context).backgroundExecutor().execute(
        () -> {
          try {
            runTask(appContext, taskClass, intent);
          } finally {
            if (pendingResult != null) {
              pendingResult.finish();
            }
          }
        });
  }

  private static void runTask(Context context, String taskClass, Intent intent) {
    BaseTask task;
    try {
      task = Class.forName(taskClass).asSubclass(BaseTask.class).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException | ClassCastException e) {
      LOG.atSevere().withCause(e).log("not a voicemail task: %s", taskClass);
      return;
    }
    task.restoreFromBundle(context, intent.getExtras());
    try {
      task.executeInBackground();
    } catch (RuntimeException e) {
      LOG.atSevere().withCause(e).log("task %s failed", taskClass);
      task.fail();
    }
    int retries = intent.getIntExtra(EXTRA_RETRY_COUNT, 0);
    if (task.hasFailed() && task.retryPolicy != null && retries < task.retryPolicy.maxRetries) {
      Intent retry = task.createIntent().putExtra(EXTRA_RETRY_COUNT, retries + 1);
      try {
        Thread.sleep(RETRY_DELAY_MILLIS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      context.sendBroadcast(retry);
    }
  }
}
