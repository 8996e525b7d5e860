package com.google.apps.tiktok.contrib.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import unnamed.ComponentLocator;
import unnamed.Futures;
import unnamed.ListenableFuture;
import unnamed.TikTokWorkerEntryPoint;
import unnamed.WorkerFactory;
import unnamed.BindingProvider;

/**
 * Stand-in for TikTok's worker, the one worker class that runs every scheduled TikTok work
 * request: {@link #startWork} finds the app's worker that the request's "TikTokWorker#" tag names
 * and runs it with the request's parameters.
 */
public class TikTokListenableWorker {
  private static final String WORKER_TAG = "TikTokWorker#";

  public final Context context;
  public final WorkerParameters parameters;

  public TikTokListenableWorker(Context context, WorkerParameters parameters) {
    this.context = context;
    this.parameters = parameters;
  }

  /** Runs the named worker; the future gives its result. */
  public ListenableFuture startWork() {
    for (String tag : parameters.getTags()) {
      if (tag.startsWith(WORKER_TAG)) {
        BindingProvider worker =
            ComponentLocator.get(context, TikTokWorkerEntryPoint.class)
                .getTikTokWorkers()
                .get(tag.substring(WORKER_TAG.length()));
        if (worker != null) {
          return ((WorkerFactory) worker.a()).createWorker(parameters);
        }
      }
    }
    return Futures.immediateFailedFuture(
        new IllegalStateException("No TikTok worker for the tags " + parameters.getTags()));
  }
}
