package com.google.apps.tiktok.contrib.work;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Stand-in for TikTok's worker, the one worker class that runs every scheduled TikTok work
 * request. The work scheduler that runs it is not rebuilt; only its class is named by the app.
 */
public class TikTokListenableWorker {
  public final Context context;
  public final WorkerParameters parameters;

  public TikTokListenableWorker(Context context, WorkerParameters parameters) {
    this.context = context;
    this.parameters = parameters;
  }
}
