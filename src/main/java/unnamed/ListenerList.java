/*
 * Each Application callback walks the callbacks list in order and calls every listener interface a
 * callback implements, so one object can hear several events. Where an event has an activity form
 * and a no-argument form, the activity form runs first. Iteration is over a snapshot of the list,
 * so a listener added or removed during an event takes effect only from the next event.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registered with the application for its activities' lifecycle and its configuration changes;
 * passes each event to the listeners in {@link #callbacks} that implement the matching interface.
 */
public final class ListenerList implements Application.ActivityLifecycleCallbacks, ComponentCallbacks {
  /** Listeners may be added and removed while an event is being passed on. */
  public final List<LifecycleCallback> callbacks = new CopyOnWriteArrayList<>();

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // Only ActivityCreateListener hears creation, and savedInstanceState is not passed on.
    for (LifecycleCallback callback : callbacks) {
      if (callback instanceof ActivityCreateListener) {
        ((ActivityCreateListener) callback).onActivityCreated(activity);
      }
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    for (LifecycleCallback callback : callbacks) {
      if (callback instanceof ActivityStartListener) {
        ((ActivityStartListener) callback).onActivityStarted(activity);
      }
      // This is not an else-if, so a callback implementing both start interfaces hears both calls
      // in the same pass, the activity one first.
      if (callback instanceof StartListener) {
        ((StartListener) callback).onStart();
      }
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    for (LifecycleCallback callback : callbacks) {
      if (callback instanceof ActivityResumeListener) {
        ((ActivityResumeListener) callback).onActivityResumed(activity);
      }
      // Resume follows the same order as start: the activity call first, then onResume.
      if (callback instanceof ResumeListener) {
        ((ResumeListener) callback).onResume();
      }
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    for (LifecycleCallback callback : callbacks) {
      if (callback instanceof ActivityPauseListener) {
        ((ActivityPauseListener) callback).onActivityPaused(activity);
      }
      if (callback instanceof PauseListener) {
        ((PauseListener) callback).onPause();
      }
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    for (LifecycleCallback callback : callbacks) {
      if (callback instanceof ActivityStopCallback) {
        ((ActivityStopCallback) callback).onActivityStopped(activity);
      }
      if (callback instanceof StopListener) {
        ((StopListener) callback).onStop();
      }
    }
  }

  /**
   * Saved instance state is not forwarded to any callback.
   */
  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  /** A listener of both destroy interfaces hears each destroy once. */
  @Override
  public void onActivityDestroyed(Activity activity) {
    for (LifecycleCallback callback : callbacks) {
      // Unlike the other events this is an else-if, so when a callback implements both interfaces,
      // only the ActivityDestroyListener call is made.
      if (callback instanceof ActivityDestroyListener) {
        ((ActivityDestroyListener) callback).onActivityDestroyed(activity);
      } else if (callback instanceof ActivityDestroyCallback) {
        ((ActivityDestroyCallback) callback).onActivityDestroyed(activity);
      }
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // The new Configuration is not passed on; a ConfigChangeListener gets only the signal that it
    // changed.
    for (LifecycleCallback callback : callbacks) {
      if (callback instanceof ConfigChangeListener) {
        ((ConfigChangeListener) callback).onConfigChanged();
      }
    }
  }

  /**
   * Low-memory events are not forwarded.
   */
  @Override
  public void onLowMemory() {}
}
