package com.google.android.libraries.directboot;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the direct-boot helper library's service. The app only asks whether the service
 * is declared; it offers no binding.
 */
public class DirectBootHelperService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
