package unnamed;

import android.view.View;

/** The view of a fragment: its own view, or for a dialog fragment without one, its dialog's. */
public final class FragmentViews {
  private FragmentViews() {}

  public static View getView(Fragment2 fragment) {
    View view = fragment.getView();
    if (view == null
        && fragment instanceof BaseDialogFragment
        && ((BaseDialogFragment) fragment).dialog != null
        && ((BaseDialogFragment) fragment).dialog.getWindow() != null) {
      view = ((BaseDialogFragment) fragment).dialog.getWindow().getDecorView();
    }
    return view;
  }
}
