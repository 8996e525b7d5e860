/*
 * Fragment2 subclass whose only behavior is inflating R.layout.fragment_blank, passing false so
 * the view is returned rather than added to the container here.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class BlankFragment extends Fragment2 {
  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_blank, container, false);
  }
}
