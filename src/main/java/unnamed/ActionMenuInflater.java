package unnamed;

import android.content.Context;
import android.view.MenuInflater;

/** Stand-in for the support library's SupportMenuInflater: inflates menu resources into a menu. */
public class ActionMenuInflater extends MenuInflater {
  public ActionMenuInflater(Context context) {
    super(context);
  }
}
