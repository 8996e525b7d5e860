/*
 * Each listen call adds the callback to a set and calls onPending at once; on the main looper,
 * onSuccess or onFailure then receives messages.value and the future's result or cause.
 */
package com.google.apps.tiktok.concurrent.futuresmixin;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutionException;
import java.util.function.Supplier;

import unnamed.AsyncTaskRequest;
import unnamed.AsyncTaskRunner;
import unnamed.FailureMessages;
import unnamed.Futures;
import unnamed.ResultCallback4;

/**
 * Stand-in for the app framework's futures mixin: registered callbacks are told of each request's
 * outcome on the main thread, with the request's message as their first argument.
 */
public final class FuturesMixinImpl implements AsyncTaskRunner {

  private static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;

  private final Supplier<?> host;
  private final Object owner;
  private final Executor executor;
  private final Set<ResultCallback4> callbacks = new LinkedHashSet<>();

  public FuturesMixinImpl(Supplier<?> host, Object owner, Executor executor) {
    this.host = host;
    this.owner = owner;
    this.executor = executor;
  }

  @Override
  public void register(ResultCallback4 callback) {
    callbacks.add(callback);
  }

  @Override
  public void listen(AsyncTaskRequest request, FailureMessages messages, ResultCallback4 callback) {
    callbacks.add(callback);
    callback.onPending();
    request.future.addListener(() -> {
      Object result;
      try {
        result = Futures.getDone(request.future);
      } catch (CancellationException e) {
        callback.onFailure(messages.value, e);
        return;
      } catch (Exception e) {
        callback.onFailure(messages.value,
            e instanceof ExecutionException && e.getCause() != null ? e.getCause() : e);
        return;
      }
      callback.onSuccess(messages.value, result);
    }, MAIN_THREAD);
  }

  @Override
  public String toString() {
    return "FuturesMixinImpl[" + owner + "]";
  }
}
