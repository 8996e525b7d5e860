package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/** A layout: the state of each button type, and its slots in ascending order. */
public final class ButtonStateMap {
  public final Map<ButtonType, ButtonState> states;
  /** The distinct slots of {@link #states}, lowest first. */
  public final List<Integer> priorities;

  public ButtonStateMap(Map<ButtonType, ButtonState> states) {
    this.states = Collections.unmodifiableMap(states);
    TreeSet<Integer> slots = new TreeSet<>();
    for (ButtonState state : states.values()) {
      slots.add(state.slot);
    }
    this.priorities = new ArrayList<>(slots);
  }

  /** The state of a type in this layout; throws if the layout has none for it. */
  public ButtonState getState(ButtonType type) {
    ButtonState state = states.get(type);
    if (state == null) {
      throw new IllegalArgumentException("No state for " + type);
    }
    return state;
  }
}
