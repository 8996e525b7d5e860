package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Builds a fragment's component once, from the component of the activity that hosts it, and wraps
 * the fragment's contexts so that views inflated in it can find it.
 */
public final class FragmentComponentManager implements GeneratedComponentManager<Object> {

  private final Fragment2 fragment;
  private final Object lock = new Object();
  private volatile Object component;

  public FragmentComponentManager(Fragment2 fragment) {
    this.fragment = fragment;
  }

  public static FragmentComponentManager forFragment(Fragment2 fragment) {
    return new FragmentComponentManager(fragment);
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  private Object createComponent() {
    Activity activity = fragment.getActivity();
    if (activity == null) {
      throw new IllegalStateException(
          "The component of " + fragment.getClass().getName() + " was asked for before it was attached");
    }
    if (!(activity instanceof GeneratedComponentManager)) {
      throw new IllegalStateException(
          "The host activity " + activity.getClass().getName() + " has no component");
    }
    Object parent = ((GeneratedComponentManager<?>) activity).generatedComponent();
    return ((SubcomponentFactory) parent).createComponent(fragment);
  }

  /** The context the fragment hands out: the host context, tied to the fragment. */
  public static ContextWrapper createContextWrapper(Context base, Fragment2 fragment) {
    return new FragmentContextWrapper(base, fragment);
  }

  /** The context behind the fragment's layout inflater. */
  public static Context createLayoutInflaterContext(LayoutInflater inflater, Fragment2 fragment) {
    return new FragmentContextWrapper(inflater, fragment);
  }

  /** The activity that the context belongs to, or null if it belongs to none. */
  public static Activity findActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  /** Prepares a new fragment before it is added: it gets an arguments bundle to put its state in. */
  public static void inject(Fragment2 fragment) {
    if (fragment.getArguments() == null) {
      fragment.setArguments(new Bundle());
    }
  }

  /** The fragment, if the context is (or wraps) one of its contexts. */
  static Fragment2 findFragment(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof FragmentContextWrapper) {
        return ((FragmentContextWrapper) context).fragment;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  /** A fragment's context; the fragment is kept so that its views can reach its component. */
  static final class FragmentContextWrapper extends ComponentContextWrapper {
    final Fragment2 fragment;

    FragmentContextWrapper(Context base, Fragment2 fragment) {
      super(base);
      this.fragment = fragment;
    }

    FragmentContextWrapper(LayoutInflater inflater, Fragment2 fragment) {
      super(inflater);
      this.fragment = fragment;
    }
  }
}
