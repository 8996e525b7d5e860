package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/** This class implements the {@link ComponentProvider2} interface. */
class InjectedFragmentBase extends BaseFragment2
    implements ComponentProvider2 {

  private final Object componentContextHelperLock = new Object();
  /**
   * Created lazily under componentContextHelperLock. Volatile for the unlocked first check.
   */
  private volatile ComponentContextHelper componentContextHelper;

  /**
   * Null until the first attach. It also marks that injection has already run.
   */
  public ContextWrapper contextWrapper;

  public InjectedFragmentBase() {}

  /** Creates the component context helper; subclasses provide the implementation. */
  protected ComponentContextHelper createComponentContextHelper() {
    throw null;
  }

  @Override
  public final Object getComponentManager() {
    if (componentContextHelper == null) {
      synchronized (componentContextHelperLock) {
        if (componentContextHelper == null) {
          componentContextHelper = createComponentContextHelper();
        }
      }
    }
    return componentContextHelper.getComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper existing = contextWrapper;
    // Reattaching is allowed only to the same activity. A different activity fails the check.
    Preconditions.checkArgument(
        existing == null || ComponentContextHelper.getActivity(existing) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should"
          + " not be retained.");
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the parent's inflater context through ComponentContextHelper with this fragment.
    return LayoutInflater.from(
        ComponentContextHelper.createInflaterContext(
            super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Called from both onAttach overloads. The null check keeps injection to at most once per
   * instance.
   */
  private final void injectIfNeeded() {
    if (contextWrapper == null) {
      // Assigned before inject, so a later attach never injects again, even if this one throws.
      contextWrapper =
          ComponentContextHelper.createContextWrapper(super.getContext(), this);

      Object component = getComponentManager();
      SurveyFragment fragment = (SurveyFragment) this;
      ((Injectable) component).inject();
    }
  }
}
