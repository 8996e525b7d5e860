package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import unnamed.BindingProvider;

/**
 * Stand-in for GrowthKit's receiver of experiment (Phenotype) updates. GrowthKit is not rebuilt:
 * the receiver holds what its injector and its sync runnable use, and a broadcast does nothing.
 */
public class PhenotypeBroadcastReceiver extends BroadcastReceiver {
  public Object a;
  public Object b;
  public Object c;
  public Object d;
  /** Gives the experiments client that a sync refreshes. */
  public BindingProvider clientProvider;
  /** Gives the job scheduler that runs GrowthKit's jobs once the experiments changed. */
  public BindingProvider jobSchedulerProvider;

  @Override
  public void onReceive(Context context, Intent intent) {}
}
