/*
 * Rebuilds the goal list of a LinearSystem in two passes. First, each variable's six-slot value
 * vector is reset to a unit vector at its phase, and slots with state 4 are collected. Then each
 * collected slot tied to a row adds its vector to that row's variables, weighted by their
 * coefficients, and its own vector is zeroed. Variables reached this way are appended to the same
 * list, which toString prints.
 */
package unnamed;

import java.util.ArrayList;

/** Collects the goal variables of an {@link EquationSystem}. */
public final class GoalBuilder {
  public final ArrayList<PointerSlot> goals = new ArrayList<PointerSlot>();

  public GoalBuilder() {}

  public void computeGoals(LinearSystem system) {
    goals.clear();
    int variableCounter = system.variableIdCounter;
    // Ids start at 1, so slot 0 is never reset or collected.
    for (int i = 1; i < variableCounter; i++) {
      PointerSlot slot = system.pools.slots[i];
      for (int j = 0; j < 6; j++) {
        slot.values[j] = 0;
      }
      slot.values[slot.phase] = 1;
      if (slot.state == 4) {
        goals.add(slot);
      }
    }
    // Spread each goal's values over the variables of the row that defines it.
    int exposedCount = goals.size();
    // Only the first exposedCount entries are expanded; variables appended during this loop
    // receive values but are not expanded themselves.
    for (int i = 0; i < exposedCount; i++) {
      PointerSlot v = goals.get(i);
      int id = v.secondaryId;
      if (id != -1) {
        Row row = system.rows[id];
        int variableSize = row.variables.size;
        RowVariables variables = row.variables;
        for (int h = 0; h < variableSize; h++) {
          PointerSlot pointerSlot = variables.getVariable(h);
          if (pointerSlot == null) {
            continue;
          }
          float value = variables.getVariableValue(h);
          for (int j = 0; j < 6; j++) {
            // For example, a goal with phase 2 and a coefficient of 0.5 for this variable adds 0.5
            // to its values[2].
            pointerSlot.values[j] += v.values[j] * value;
          }
          // contains scans the whole list, so each check is linear in the goal count; it keeps
          // each slot listed once.
          if (!goals.contains(pointerSlot)) {
            goals.add(pointerSlot);
          }
        }
        // Once the values are spread, the goal's own vector is cleared, so its weight remains only
        // in its row's variables.
        for (int j = 0; j < 6; j++) {
          v.values[j] = 0;
        }
      }
    }
  }

  @Override
  public String toString() {
    String result = "Goal: ";
    int count = goals.size();
    for (int i = 0; i < count; i++) {
      PointerSlot v = goals.get(i);
      // Each goal prints as its own text followed by its six values in brackets and a trailing
      // space.
      result += v + "[";
      for (int j = 0; j < 6; j++) {
        result += v.values[j];
        if (j < 5) {
          result += ", ";
        } else {
          result += "] ";
        }
      }
    }
    return result;
  }
}
