/*
 * Preference fragment base that replaces its context with a wrapper around the superclass context.
 * The first time it attaches, it passes itself to the generated component's
 * FragmentCallback.onAttach as a VoicemailGreetingFragment. Both onAttach overloads route through
 * attachComponent, which acts only while contextWrapper is null, so a repeated attach neither
 * wraps the context again nor calls back twice. The component manager is created lazily under
 * double-checked locking on a volatile field. Layout inflation uses a context built from the base
 * inflater and this fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/** Fragment base that wraps its context and attaches the generated component. */
abstract class ContextAwareFragment extends PreferenceFragmentCompat
    implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  public ContextWrapper contextWrapper;

  public ContextAwareFragment() {}

  private final void attachComponent() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((FragmentCallback) generatedComponent()).onAttach((VoicemailGreetingFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null until attachComponent has run, because the wrapper is assigned only there.
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Allows a repeat attach only when the existing wrapper resolves to the same activity, and
    // fails the state check otherwise.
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
