/*
 * Tracks a set of listeners per fragment in the host's fragmentListeners map. register adds to a
 * lazily created set; unregister removes from it and drops the map entry once the set is empty.
 */
package unnamed;

import java.util.HashSet;

final class ObserverRegistry {
  final FragmentActivityHost registry;

  public ObserverRegistry(FragmentActivityHost registry) {
    this.registry = registry;
  }

  public final void register(Fragment2 fragment, ListenerValue listenerValue) {
    FragmentActivityHost registry = this.registry;
    if (registry.fragmentListeners.get(fragment) == null) {
      registry.fragmentListeners.put(fragment, new HashSet());
    }
    ((HashSet) registry.fragmentListeners.get(fragment)).add(listenerValue);
  }

  public final void unregister(Fragment2 fragment, ListenerValue listenerValue) {
    // A canceled listener is left untouched; only live ones are removed.
    if (!listenerValue.isCanceled()) {
      FragmentActivityHost registry = this.registry;
      HashSet<ListenerValue> ls = (HashSet) registry.fragmentListeners.get(fragment);
      if (ls != null && ls.remove(listenerValue) && ls.isEmpty()) {
        registry.fragmentListeners.remove(fragment);
        // When the last listener goes and the fragment's state is below 5, its view is destroyed
        // and its state moved on.
        if (fragment.state < 5) {
          registry.destroyView(fragment);
          registry.moveToState(fragment);
        }
      }
    }
  }
}
