package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of a call that are told when the call leaves the call list. */
public final class ListenerRegistry {
  public final List<RemovableListener> listeners = new CopyOnWriteArrayList<>();
}
