package unnamed;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;

/** Finds, in an activity, the view that a promotion highlights; travels in a parcel. */
public abstract class ViewFinder implements Parcelable {
  public abstract View find(Activity activity, View root);
}
