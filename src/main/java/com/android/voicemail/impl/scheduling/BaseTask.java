package com.android.voicemail.impl.scheduling;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;

import java.util.ArrayList;
import java.util.List;

import unnamed.RetryPolicy;
import unnamed.TaskRequirements;

/**
 * Base of the voicemail background tasks. A task is started by broadcasting the intent from
 * {@link #newIntent}; the receiver makes the task, restores it from the intent's extras with
 * {@link #restoreFromBundle} and runs {@link #executeInBackground} off the main thread. A retry
 * is started again from {@link #createIntent()}.
 */
public abstract class BaseTask {

  public static final String EXTRA_TASK_CLASS = "extra_task_class";
  public static final String EXTRA_PHONE_ACCOUNT_HANDLE = "extra_phone_account_handle";

  /** Tasks with the same id and account are the same piece of work. */
  public final int id;
  protected Context context;
  protected PhoneAccountHandle phoneAccountHandle;
  public RetryPolicy retryPolicy;
  public final List<TaskRequirements> requirements = new ArrayList<>();
  private boolean failed;

  protected BaseTask(int id) {
    this.id = id;
  }

  /** The intent that starts a task of the given class for the account. */
  public static Intent newIntent(
      Context context, Class<? extends BaseTask> taskClass, PhoneAccountHandle phoneAccountHandle) {
    Intent intent = new Intent();
    intent.setClassName(context.getPackageName(), TaskReceiver.class.getName());
    intent.putExtra(EXTRA_TASK_CLASS, taskClass.getName());
    intent.putExtra(EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle);
    return intent;
  }

  public void restoreFromBundle(Context context, Bundle bundle) {
    this.context = context;
    this.phoneAccountHandle = bundle.getParcelable(EXTRA_PHONE_ACCOUNT_HANDLE);
  }

  /** The intent that starts this task again, with the same account. */
  /** The context the task was restored with. */
  public Context getContext() {
    return context;
  }

  public Intent createIntent() {
    return newIntent(context, getClass(), phoneAccountHandle);
  }

  public void setRetryPolicy(RetryPolicy retryPolicy) {
    this.retryPolicy = retryPolicy;
  }

  public void addRequirement(TaskRequirements requirement) {
    requirements.add(requirement);
  }

  /** Marks the run as failed, so that the task is retried. */
  public void fail() {
    failed = true;
  }

  public boolean hasFailed() {
    return failed;
  }

  /** The task's work, run off the main thread. */
  public abstract void executeInBackground();
}
