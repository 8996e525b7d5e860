package unnamed;

/**
 * One equation of a {@link LinearSystem}. Until a variable is chosen it reads
 * {@code 0 = constant + sum(value * variable)}; once {@link #pivot} has chosen {@link #variable}
 * it reads {@code variable = constant + sum(value * variable)}. A done row has no variables left,
 * so its variable equals the constant.
 */
public final class Row {
  public PointerSlot variable;
  public float constant;
  public boolean done;
  /** Whether the row is held by a system; reset clears it before the row goes back to the pool. */
  public boolean used;
  public final RowVariables variables;

  public Row(TeeTable pools) {
    this.variables = new RowVariables(pools);
  }

  /** {@code slotA = slotB + constant}. */
  public final void setup(PointerSlot slotA, PointerSlot slotB, int constant) {
    this.constant = constant;
    variables.addToValue(slotA, -1f);
    variables.addToValue(slotB, 1f);
  }

  /** {@code slotA - slotB - firstMargin = ratio * (slotC - slotD - secondMargin)}. */
  public final void setupDimension(PointerSlot slotA, PointerSlot slotB, int firstMargin, float ratio,
      PointerSlot slotC, PointerSlot slotD, int secondMargin) {
    this.constant = firstMargin - ratio * secondMargin;
    variables.addToValue(slotA, -1f);
    variables.addToValue(slotB, 1f);
    variables.addToValue(slotC, ratio);
    variables.addToValue(slotD, -ratio);
  }

  /** {@code slotA >= slotB + constant}: {@code slotA = slotB + constant + slack}. */
  public final void setupGreaterThan(PointerSlot slotA, PointerSlot slotB, PointerSlot slack, int constant) {
    this.constant = constant;
    variables.addToValue(slotA, -1f);
    variables.addToValue(slotB, 1f);
    variables.addToValue(slack, 1f);
  }

  /** {@code slotA <= slotB + constant}: {@code slotA + slack = slotB + constant}. */
  public final void setupLowerThan(PointerSlot slotA, PointerSlot slotB, PointerSlot slack, int constant) {
    this.constant = constant;
    variables.addToValue(slotA, -1f);
    variables.addToValue(slotB, 1f);
    variables.addToValue(slack, -1f);
  }

  /** {@code slot = value}. */
  public final void setupFixed(PointerSlot slot, int value) {
    this.constant = -value;
    variables.addToValue(slot, 1f);
  }

  /** Lets the equation be missed in either direction: a positive and a negative error. */
  public final void addError(PointerSlot positiveError, PointerSlot negativeError) {
    variables.addToValue(positiveError, 1f);
    variables.addToValue(negativeError, -1f);
  }

  /**
   * Solves the row for the given variable, which must have a non-zero value in it. A variable the
   * row defined before moves back among its terms.
   */
  public final void pivot(PointerSlot newVariable) {
    if (variable != null) {
      variables.addToValue(variable, -1f);
      variable = null;
    }
    float value = variables.remove(newVariable);
    newVariable.removeListener(this);
    variable = newVariable;
    // 0 = c + value * x + rest gives x = -c / value - rest / value.
    constant = -constant / value;
    for (int cell = variables.head, n = 0; cell != -1 && n < variables.size; cell = variables.next[cell], ++n) {
      variables.values[cell] = -variables.values[cell] / value;
    }
  }

  /** Rewrites this row's use of the other row's variable with the other row's terms. */
  public final void updateFromRow(Row definition) {
    if (definition != this) {
      variables.updateFromRow(this, definition);
    }
  }

  /** Registers this row with each of its variables, so that their definitions reach it. */
  public final void updateVariables() {
    used = true;
    for (int cell = variables.head, n = 0; cell != -1 && n < variables.size; cell = variables.next[cell], ++n) {
      PointerSlot slot = variables.table.slots[variables.variableIds[cell]];
      addListener(slot, this);
    }
  }

  private static void addListener(PointerSlot slot, Row row) {
    for (int i = 0; i < slot.listenerCount; i++) {
      if (slot.listeners[i] == row) {
        return;
      }
    }
    if (slot.listenerCount >= slot.listeners.length) {
      slot.listeners = java.util.Arrays.copyOf(slot.listeners, slot.listeners.length * 2);
    }
    slot.listeners[slot.listenerCount++] = row;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(variable == null ? "0" : variable.toString()).append(" = ").append(constant);
    for (int cell = variables.head, n = 0; cell != -1 && n < variables.size; cell = variables.next[cell], ++n) {
      sb.append(" + ").append(variables.values[cell]).append(" * v").append(variables.variableIds[cell]);
    }
    return sb.toString();
  }
}
