package com.google.apps.tiktok.concurrent;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for TikTok's futures service, which keeps the process alive while futures run. Only
 * its class is named by the app; it offers no binding.
 */
public class AndroidFuturesService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
