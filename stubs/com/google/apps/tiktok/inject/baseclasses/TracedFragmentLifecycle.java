/*
 * Stand-in for the app framework's traced fragment lifecycle observer (not available as a library).
 * A fragment registers it on its own lifecycle registry; it passes each event on to the traced
 * lifecycle that the fragment shows to others, inside a trace section of the fragment.
 */
package com.google.apps.tiktok.inject.baseclasses;

import unnamed.ActivityComponentCallbacks;
import unnamed.FragmentTraceManager;
import unnamed.LifecycleEvent;
import unnamed.LifecycleOwner;
import unnamed.TraceHandle;
import unnamed.LifecycleEventObserver;

/** Passes a fragment's lifecycle events on to its traced lifecycle, each in a trace section. */
public class TracedFragmentLifecycle implements LifecycleEventObserver {
  private final FragmentTraceManager traceManager;
  private final ActivityComponentCallbacks tracedLifecycle;

  public TracedFragmentLifecycle(
      FragmentTraceManager traceManager, ActivityComponentCallbacks tracedLifecycle) {
    this.traceManager = traceManager;
    this.tracedLifecycle = tracedLifecycle;
  }

  /** A fragment without a trace manager passes its events on untraced. */
  @Override
  public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
    if (traceManager == null) {
      tracedLifecycle.handleLifecycleEvent(event);
      return;
    }
    try (TraceHandle section = traceManager.traceEvent(event)) {
      tracedLifecycle.handleLifecycleEvent(event);
    }
  }
}
