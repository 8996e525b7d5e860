package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import unnamed.GrowthKitLogger;
import unnamed.RequestObserver;
import unnamed.SessionStore;
import unnamed.BindingProvider;

/**
 * Stand-in for GrowthKit's testing tools receiver, which forces a GrowthKit sync from a debug
 * broadcast. GrowthKit is not rebuilt: the receiver holds what its injector and its sync tasks
 * use, and a broadcast does nothing.
 */
public class TestingToolsBroadcastReceiver extends BroadcastReceiver {
  public Context context;
  public GrowthKitLogger logger;
  /** Gives the sync task that the receiver runs. */
  public BindingProvider syncTaskProvider;
  public Object b;
  public Object c;
  public Object d;
  public SessionStore e;
  public RequestObserver f;
  public Object g;
  public Object h;
  public Object i;
  public Object j;
  public Object l;
  public Object m;
  public Object n;
  public Object o;
  public Object p;

  @Override
  public void onReceive(Context context, Intent intent) {}
}
