package unnamed;

import java.util.Arrays;

/**
 * The terms of a {@link Row}: variable ids (indexes into the table's slots) with their values, kept
 * as a linked list in arrays. Cells are appended at the tail; while no cell has been removed
 * (dirty is false) the cells are used in index order, so the one after the tail is free.
 */
public final class RowVariables {
  public final TeeTable table;
  public int[] variableIds = new int[8];
  public float[] values = new float[8];
  public int[] next = new int[8];
  public int head = -1;
  public int tail = -1;
  public boolean dirty;
  public int size;

  public RowVariables(TeeTable table) {
    this.table = table;
  }

  private int find(PointerSlot variable) {
    for (int cell = head, n = 0; cell != -1 && n < size; cell = next[cell], ++n) {
      if (variableIds[cell] == variable.primaryId) {
        return cell;
      }
    }
    return -1;
  }

  private int freeCell() {
    if (!dirty) {
      return tail + 1;
    }
    boolean[] taken = new boolean[variableIds.length];
    for (int cell = head, n = 0; cell != -1 && n < size; cell = next[cell], ++n) {
      taken[cell] = true;
    }
    for (int i = 0; i < taken.length; i++) {
      if (!taken[i]) {
        return i;
      }
    }
    return taken.length;
  }

  private void append(PointerSlot variable, float value) {
    int cell = freeCell();
    if (cell >= variableIds.length) {
      int capacity = variableIds.length * 2;
      variableIds = Arrays.copyOf(variableIds, capacity);
      values = Arrays.copyOf(values, capacity);
      next = Arrays.copyOf(next, capacity);
    }
    variableIds[cell] = variable.primaryId;
    values[cell] = value;
    next[cell] = -1;
    if (head == -1 || size == 0) {
      head = cell;
    } else {
      next[tail] = cell;
    }
    tail = cell;
    size++;
  }

  /** Sets the variable's value, adding the variable when it is not there yet. */
  public final void add(PointerSlot variable, float value) {
    int cell = find(variable);
    if (cell != -1) {
      values[cell] = value;
    } else {
      append(variable, value);
    }
  }

  /** Adds to the variable's value; a value that comes to about zero removes the variable. */
  public final void addToValue(PointerSlot variable, float value) {
    int cell = find(variable);
    if (cell == -1) {
      if (value != 0f) {
        append(variable, value);
      }
      return;
    }
    float sum = values[cell] + value;
    if (sum > -0.001f && sum < 0.001f) {
      remove(variable);
    } else {
      values[cell] = sum;
    }
  }

  /** Removes the variable and gives its value, or 0 when it was not there. */
  public final float remove(PointerSlot variable) {
    int previous = -1;
    for (int cell = head, n = 0; cell != -1 && n < size; previous = cell, cell = next[cell], ++n) {
      if (variableIds[cell] == variable.primaryId) {
        if (previous == -1) {
          head = next[cell];
        } else {
          next[previous] = next[cell];
        }
        if (cell == tail) {
          tail = previous;
        }
        size--;
        if (size == 0) {
          head = -1;
          tail = -1;
        }
        dirty = true;
        return values[cell];
      }
    }
    return 0f;
  }

  /** The variable's value, or 0 when it is not there. */
  public final float getVariableValue(PointerSlot variable) {
    int cell = find(variable);
    return cell == -1 ? 0f : values[cell];
  }

  private int cellAt(int index) {
    int cell = head;
    for (int n = 0; cell != -1 && n < index; n++) {
      cell = next[cell];
    }
    return index < size ? cell : -1;
  }

  /** The variable at this position in list order, or null past the end. */
  public final PointerSlot getVariable(int index) {
    int cell = cellAt(index);
    return cell == -1 ? null : table.slots[variableIds[cell]];
  }

  /** The value at this position in list order, or 0 past the end. */
  public final float getVariableValue(int index) {
    int cell = cellAt(index);
    return cell == -1 ? 0f : values[cell];
  }

  /**
   * Replaces the definition's variable in the client row with the definition's terms, each times
   * the value it had; the client stops listening to that variable.
   */
  public final void updateFromRow(Row client, Row definition) {
    PointerSlot defined = definition.variable;
    if (defined == null || find(defined) == -1) {
      return;
    }
    float value = remove(defined);
    RowVariables terms = definition.variables;
    for (int cell = terms.head, n = 0; cell != -1 && n < terms.size; cell = terms.next[cell], ++n) {
      addToValue(terms.table.slots[terms.variableIds[cell]], terms.values[cell] * value);
    }
    client.constant += definition.constant * value;
    defined.removeListener(client);
  }
}
