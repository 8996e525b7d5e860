package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Tells which states are known and which transitions between them are allowed. */
public final class StateValidator {
  private final Map<Object, Set<Object>> previousStates = new HashMap<>();

  StateValidator(Map<Object, Set<Object>> previousStates) {
    for (Map.Entry<Object, Set<Object>> entry : previousStates.entrySet()) {
      this.previousStates.put(entry.getKey(), new HashSet<>(entry.getValue()));
    }
  }

  /** Whether the state can be entered at all. */
  public boolean isValidState(Object state) {
    return previousStates.containsKey(state);
  }

  /** Whether the new state may be entered from the current one. */
  public boolean isValidTransition(Object newState, Object currentState) {
    Set<Object> allowed = previousStates.get(newState);
    return allowed != null && allowed.contains(currentState);
  }
}
