package unnamed;

import android.content.Context;

/** The emergency panel's fragment as its peer sees it: its context and its child fragments. */
public interface PanelContext {
  Context getContext();

  FragmentActivityHost getChildFragmentManager();
}
