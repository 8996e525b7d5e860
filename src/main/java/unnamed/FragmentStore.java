package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The fragments one manager holds: every active one by its who, and the added ones in order. */
public final class FragmentStore {
  final LinkedHashMap<String, Fragment2> active = new LinkedHashMap<>();
  final ArrayList<Fragment2> added = new ArrayList<>();

  /** The active fragment with this who, looked up in this manager and its fragments' children. */
  public Fragment2 findFragmentByWho(String who) {
    Fragment2 fragment = active.get(who);
    if (fragment != null) {
      return fragment;
    }
    for (Fragment2 candidate : active.values()) {
      fragment = candidate.childManager.fragmentManager.findFragmentByWho(who);
      if (fragment != null) {
        return fragment;
      }
    }
    return null;
  }
}
