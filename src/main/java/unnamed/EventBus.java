package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Carries view events to their handlers. A fragment or activity registers a handler for an event
 * class; a view sends an event, and the event walks up from that view through its parents. At each
 * view that is the root view of an owner with handlers, the handlers registered for the event's
 * class run in the order they were registered, until one returns a result.
 */
public final class EventBus {

  /**
   * Handlers by owner (a {@link Fragment2} or an {@link Activity}); owners are held weakly, and an
   * owner's handlers are dropped when it is destroyed.
   */
  private static final Map<Object, List<Registration>> registrations = new WeakHashMap<>();

  private EventBus() {}

  /** Registers the handler for events of eventClass sent from within the owner's views. */
  public static synchronized void register(
      Object owner, Class<?> eventClass, EventHandler handler) {
    List<Registration> list = registrations.get(owner);
    if (list == null) {
      list = new ArrayList<>();
      registrations.put(owner, list);
      if (owner instanceof LifecycleOwner) {
        // The handlers reach their owner, which the weak key alone would never let go.
        ((LifecycleOwner) owner).getLifecycle().addObserver((source, event) -> {
          if (event == LifecycleEvent.ON_DESTROY) {
            synchronized (EventBus.class) {
              registrations.remove(owner);
            }
          }
        });
      }
    }
    list.add(new Registration(eventClass, handler));
  }

  /**
   * Sends the event up from the view. Returns true when a handler took it, false when it reached
   * the top of the tree with none.
   */
  public static boolean sendEvent(Event2 event, View view) {
    for (View current = view; current != null; ) {
      for (EventHandler handler : handlersAt(current, event)) {
        if (handler.handle(event) != null) {
          return true;
        }
      }
      ViewParent parent = current.getParent();
      current = parent instanceof View ? (View) parent : null;
    }
    // A view in another window (a dialog's) reaches its activity's handlers last.
    Activity activity = activityOf(view.getContext());
    if (activity != null && rootViewOf(activity).getRootView() != view.getRootView()) {
      for (EventHandler handler : handlersOf(activity, event)) {
        if (handler.handle(event) != null) {
          return true;
        }
      }
    }
    return false;
  }

  private static Activity activityOf(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  private static synchronized List<EventHandler> handlersOf(Object owner, Event2 event) {
    List<EventHandler> handlers = new ArrayList<>();
    List<Registration> list = registrations.get(owner);
    if (list != null) {
      for (Registration registration : list) {
        if (registration.eventClass.isInstance(event)) {
          handlers.add(registration.handler);
        }
      }
    }
    return handlers;
  }

  private static synchronized List<EventHandler> handlersAt(View view, Event2 event) {
    List<EventHandler> handlers = new ArrayList<>();
    for (Object owner : new ArrayList<>(registrations.keySet())) {
      if (owner != null && rootViewOf(owner) == view) {
        handlers.addAll(handlersOf(owner, event));
      }
    }
    return handlers;
  }

  private static View rootViewOf(Object owner) {
    if (owner instanceof Fragment2) {
      return ((Fragment2) owner).getView();
    }
    if (owner instanceof Activity) {
      Activity activity = (Activity) owner;
      View content = activity.findViewById(android.R.id.content);
      return content != null ? content : activity.getWindow().getDecorView();
    }
    return null;
  }

  private static final class Registration {
    final Class<?> eventClass;
    final EventHandler handler;

    Registration(Class<?> eventClass, EventHandler handler) {
      this.eventClass = eventClass;
      this.handler = handler;
    }
  }
}
