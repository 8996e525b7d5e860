package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Builds a view's component once, from the component of the fragment whose inflater made the view,
 * or of the activity when no fragment did.
 */
public final class ViewComponentManager implements GeneratedComponentManager<Object> {

  private final View view;
  private Object component;

  public ViewComponentManager(View view) {
    this.view = view;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      component = ((SubcomponentFactory) parentComponent()).createComponent(view);
    }
    return component;
  }

  private Object parentComponent() {
    Fragment2 fragment = FragmentComponentManager.findFragment(view.getContext());
    if (fragment instanceof GeneratedComponentManager) {
      return ((GeneratedComponentManager<?>) fragment).generatedComponent();
    }
    Activity activity = FragmentComponentManager.findActivity(view.getContext());
    if (activity instanceof GeneratedComponentManager) {
      return ((GeneratedComponentManager<?>) activity).generatedComponent();
    }
    throw new IllegalStateException(
        "The view " + view.getClass().getName() + " is not inside a fragment or activity with a component");
  }
}
