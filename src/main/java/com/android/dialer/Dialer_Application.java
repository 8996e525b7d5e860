package com.android.dialer;

import android.os.SystemClock;

import unnamed.DialerInjectingApplication;
import unnamed.CreationTimeProvider;

/**
 * The application class that the manifest names: the injecting application, which builds the
 * singleton component and injects itself before it starts. It remembers when it was created, which
 * the startup metrics read.
 */
public final class Dialer_Application extends DialerInjectingApplication implements CreationTimeProvider {
  private final long startElapsedTime = SystemClock.elapsedRealtime();

  @Override
  public long v() {
    return startElapsedTime;
  }
}
