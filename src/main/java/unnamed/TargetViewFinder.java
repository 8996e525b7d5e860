package unnamed;

import android.app.Activity;
import android.view.View;
import java.io.Serializable;

/**
 * Finds the view that a tap-target promotion points at, under a root view: by resource id name,
 * or by tag. Views named by a visual-element id are not tracked here, so none is found for them.
 */
public class TargetViewFinder implements Serializable {
  private static final long serialVersionUID = 1L;

  public View findById(Activity activity, View root, String idName) {
    int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    if (id == 0) {
      return null;
    }
    return root != null ? root.findViewById(id) : activity.findViewById(id);
  }

  public View findByTag(Activity activity, View root, String tag) {
    View base = root != null ? root : activity.getWindow().getDecorView();
    return base.findViewWithTag(tag);
  }

  public View findByVeId(Activity activity) {
    return null;
  }
}
