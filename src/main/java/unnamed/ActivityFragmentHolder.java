package unnamed;

import java.util.Set;

/**
 * What an activity component gives its presenter factory about the activity's fragments: the set
 * that is bound for them, which is empty in this build. Nothing in this build reads more of it.
 */
public final class ActivityFragmentHolder {
  public final Set fragmentBindings;

  public ActivityFragmentHolder(Set fragmentBindings) {
    this.fragmentBindings = fragmentBindings;
  }
}
