/*
 * Preference fragment base that swaps its context for a wrapper built from the superclass context.
 * On the first attach, it hands itself as a GreetingStateFragment to the generated component's
 * StateListener.onState. Each onAttach overload calls attachComponent, which does its work only
 * while contextWrapper is still null, so later attaches neither create a second wrapper nor notify
 * the listener again. The FragmentComponentManager is built on first use under double-checked
 * locking. The layout inflater is created from a context derived from the base inflater and this
 * fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/** Fragment base that wraps its context and attaches the generated component. */
abstract class ContextAwareFragmentPeer extends PreferenceFragmentCompat
    implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public ContextAwareFragmentPeer() {}

  private final void attachComponent() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((StateListener) generatedComponent()).onState((GreetingStateFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Stays null until the first attach, since only attachComponent assigns the wrapper.
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach passes the check only if the existing wrapper's activity is the one now
    // passed in.
    Preconditions3.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
                "Sting Fragments should not be retained.");

    attachComponent();
  }

  /** Provides the generated component. */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    attachComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(
        FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this));
  }
}
