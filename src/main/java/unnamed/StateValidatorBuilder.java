package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Collects, for each state, the states it may be entered from. */
public final class StateValidatorBuilder {
  private final Map<Object, Set<Object>> previousStates = new HashMap<>();

  private StateValidatorBuilder() {}

  public static StateValidatorBuilder create() {
    return new StateValidatorBuilder();
  }

  /** Lets the target state be entered from the source state. */
  public StateValidatorBuilder put(Object target, Object source) {
    previousStates.computeIfAbsent(target, key -> new HashSet<>()).add(source);
    return this;
  }

  public StateValidator build() {
    return new StateValidator(previousStates);
  }
}
