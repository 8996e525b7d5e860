package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** What a view inflates its layout with: the inflater and the parent it is laid out in. */
public class InflatingLayoutHost {
  public final LayoutInflater inflater;
  public final ViewGroup container;

  public InflatingLayoutHost(LayoutInflater inflater, ViewGroup container) {
    this.inflater = inflater;
    this.container = container;
  }
}
