/*
 * Simplex-style store of linear equations: each row defines one variable as a constant plus a
 * weighted sum of other variables. Rows and variables come from the pools in TeeTable, and
 * registered variables are indexed by increasing ids in pools.slots. The add* methods build a row
 * through newRow and the variable factories, then addRow substitutes existing definitions,
 * normalizes the row, picks the variable it defines and propagates that definition into the rows
 * that used it. minimize pivots infeasible rows under a six-level strength order, and reset
 * returns everything to the pools so the system can be reused.
 */
package unnamed;

import java.util.Arrays;

public final class LinearSystem {
    /**
     * Shared by every instance: it starts at 1000 and doubles whenever one instance's variables
     * array fills, so instances created later allocate the larger size.
     */
    private static int variableCapacity;
    /**
     * Holds the row pool (front), the variable pool (back) and slots, which maps each registered
     * primaryId to its variable.
     */
    public final TeeTable pools;
    /**
     * Highest primaryId handed out so far; registration starts at 1, so slot 0 stays unused.
     */
    int variableCount;
    public final GoalBuilder rowCache;
    /**
     * Length of rows and slots; grow doubles it, for example from 32 to 64.
     */
    private int rowCapacity;
    /**
     * varLimit and rowLimit are the growth triggers compared against variableIdCounter and
     * rowCount; grow sets both to the new capacity.
     */
    private int varLimit;
    public Row[] rows;
    public boolean[] rowFlags;
    /**
     * Starts at 1 and rises by one per registered variable; minimize scans slot indices from 1 up
     * to just below this value.
     */
    public int variableIdCounter;
    public int rowCount;
    private int rowLimit;
    /**
     * Every variable built by newVariable since the last reset, kept so that reset can return them
     * to the pool.
     */
    private PointerSlot[] variables;
    private int variableSize;
    /**
     * Snapshot of a variable's listener rows, used while those rows are rewritten.
     */
    private Row[] scratchRows;

    static { LinearSystem.variableCapacity = 1000; }

    public LinearSystem() {
        super();
        this.variableCount = 0;
        this.rowCache = new GoalBuilder();
        this.rowCapacity = 32;
        this.varLimit = 32;
        this.rows = null;
        this.rowFlags = new boolean[32];
        this.variableIdCounter = 1;
        this.rowCount = 0;
        this.rowLimit = 32;
        this.variables = new PointerSlot[LinearSystem.variableCapacity];
        this.variableSize = 0;
        this.scratchRows = new Row[32];
        this.rows = new Row[this.rowCapacity];
        this.releaseRows();
        this.pools = new TeeTable();
    }

    /**
     * Builds a row with setup(slotA, slotB, constant) and, when withError is true, adds one new
     * error variable with coefficient 1. The row is not added to the system.
     */
    public static Row createRow(final LinearSystem linearSystem, final PointerSlot slotA, final PointerSlot slotB, final int constant, final boolean withError) {
        final Row row = linearSystem.newRow();
        row.setup(slotA, slotB, constant);
        if (withError) {
            linearSystem.addSingleError(row, 1);
        }
        return row;
    }

    /**
     * Like createRow but uses setupDimension, adding a pair of phase-4 error variables when
     * withError is true; the row is again not added to the system.
     */
    public static Row createDimensionRow(final LinearSystem linearSystem, final PointerSlot slotA, final PointerSlot slotB, final int firstMargin, final float ratio, final PointerSlot slotC, final PointerSlot slotD, final int secondMargin, final boolean withError) {
        final Row row = linearSystem.newRow();
        row.setupDimension(slotA, slotB, firstMargin, ratio, slotC, slotD, secondMargin);
        if (withError) {
            final PointerSlot errorVariable = linearSystem.newErrorVariable();
            final PointerSlot errorVariable2 = linearSystem.newErrorVariable();
            errorVariable.phase = 4;
            errorVariable2.phase = 4;
            row.addError(errorVariable, errorVariable2);
        }
        return row;
    }

    /**
     * Rounds the variable's speed half up by adding 0.5 and truncating: 12.4 gives 12 and 12.5
     * gives 13. For negatives the truncation goes toward zero, so -2.7 gives -2. A node with no
     * variable gives 0.
     */
    public static final int toRoundedInt(Object o) {
        if ((o = ((PathNode)o).entry) != null) {
            return (int)(((PointerSlot)o).speed + 0.5f);
        }
        return 0;
    }

    /**
     * Doubles the capacity of rows and slots while keeping their entries. rowFlags is replaced by
     * a fresh all-false array, both limits are raised to the new capacity, and the goals cached in
     * rowCache are cleared.
     */
    private void grow() {
        final int rowCapacity = this.rowCapacity;
        this.rowCapacity = rowCapacity + rowCapacity;
        this.rows = Arrays.copyOf(this.rows, this.rowCapacity);
        final TeeTable pools = this.pools;
        pools.slots = Arrays.copyOf(pools.slots, this.rowCapacity);
        final int rowCapacity2 = this.rowCapacity;
        this.rowFlags = new boolean[rowCapacity2];
        this.varLimit = rowCapacity2;
        this.rowLimit = rowCapacity2;
        this.rowCache.goals.clear();
    }

    /**
     * Walks the whole array, not just the first rowCount entries, returning each row to the row
     * pool and nulling its entry.
     */
    private void releaseRows() {
        for (int i = 0; i < this.rows.length; ++i) {
            final Row row = this.rows[i];
            if (row != null) {
                this.pools.front.release(row);
            }
            this.rows[i] = null;
        }
    }

    /**
     * Reuses a pooled variable after calling reset on it, or builds a new one, then sets its state
     * and records it in variables. When that array is full the shared capacity doubles, for
     * example from 1000 to 2000, and the array grows to match.
     */
    private PointerSlot newVariable(final int state) {
        PointerSlot variable = (PointerSlot) this.pools.back.acquire();
        if (variable == null) {
            variable = new PointerSlot(state);
        }
        else {
            variable.reset();
            variable.state = state;
        }
        final int capacity = LinearSystem.variableCapacity;
        if (this.variableSize >= this.variables.length) {
            LinearSystem.variableCapacity = capacity + capacity;
            this.variables = Arrays.copyOf(this.variables, LinearSystem.variableCapacity);
        }
        return this.variables[this.variableSize++] = variable;
    }

    /**
     * Returns the system to its freshly built state without reallocating rows or slots. It resets
     * registered variables, hands the tracked variables and all rows back to their pools, clears
     * slots and goals, and restarts ids at 1.
     */
    public final void reset() {
        for (int i = 0; i < this.pools.slots.length; ++i) {
            final PointerSlot pointerSlot = this.pools.slots[i];
            if (pointerSlot != null) {
                pointerSlot.reset();
            }
        }
        final ObjectPool back = this.pools.back;
        final PointerSlot[] variables = this.variables;
        int variableSize;
        // The clamp keeps the loop from reading past the end of the array.
        if ((variableSize = this.variableSize) > variables.length) {
            variableSize = variables.length;
        }
        // Return the created variables to the pool, which holds at most 256 entries
        for (int j = 0; j < variableSize; ++j) {
            final PointerSlot pointerSlot2 = variables[j];
            final int size = back.size;
            final Object[] items = back.items;
            if (size < 256) {
                items[size] = pointerSlot2;
                back.size = size + 1;
            }
        }
        this.variableSize = 0;
        Arrays.fill(this.pools.slots, null);
        this.variableCount = 0;
        this.rowCache.goals.clear();
        this.variableIdCounter = 1;
        // Rows are marked unused before releaseRows hands them back to the pool.
        for (int k = 0; k < this.rowCount; ++k) {
            this.rows[k].used = false;
        }
        this.releaseRows();
        this.rowCount = 0;
    }

    /**
     * Returns the node's variable, registering it under the next id unless it is already
     * registered here. A variable counts as registered when its primaryId is at most variableCount
     * and its slot is filled; otherwise a stale id is cleared with reset. For example, with
     * variableCount 5 a new variable gets primaryId 6, is stored in slots[6] and gets state 1.
     */
    public final PointerSlot getOrCreateVariable(final Object o) {
        if (o == null) {
            return null;
        }
        // Growing before registration keeps slots large enough for the next id; the variable
        // factories below do the same.
        if (this.variableIdCounter + 1 >= this.varLimit) {
            this.grow();
        }
        final PathNode node = (PathNode) o;
        PointerSlot variable = node.entry;
        // A node without a variable gets one through resetBuffer, and its entry is then read
        // again.
        if (variable == null) {
            node.resetBuffer();
            variable = node.entry;
        }
        final int primaryId = variable.primaryId;
        if (primaryId != -1) {
            if (primaryId <= this.variableCount && this.pools.slots[primaryId] != null) {
                return variable;
            }
            if (primaryId != -1) {
                variable.reset();
            }
        }
        this.variableCount = (variable.primaryId = this.variableCount + 1);
        ++this.variableIdCounter;
        variable.state = 1;
        return this.pools.slots[this.variableCount] = variable;
    }

    /**
     * A pooled row is emptied field by field: no defined variable, an empty term list, constant 0
     * and not done.
     */
    public final Row newRow() {
        Row row;
        if ((row = (Row) this.pools.front.acquire()) == null) {
            row = new Row(this.pools);
        }
        else {
            row.variable = null;
            final RowVariables variables = row.variables;
            variables.head = -1;
            variables.tail = -1;
            variables.dirty = false;
            variables.size = 0;
            row.constant = 0.0f;
            row.done = false;
        }
        return row;
    }

    /**
     * Always registers a new variable with state 3 under the next id; callers such as
     * addGreaterThan then set its phase.
     */
    public final PointerSlot newSlackVariable() {
        if (this.variableIdCounter + 1 >= this.varLimit) {
            this.grow();
        }
        final PointerSlot variable = this.newVariable(3);
        this.variableCount = (variable.primaryId = this.variableCount + 1);
        ++this.variableIdCounter;
        this.pools.slots[this.variableCount] = variable;
        return variable;
    }

    /**
     * Adds a fresh error variable to the row with coefficient i.
     */
    public final void addSingleError(final Row row, final int i) {
        row.variables.add(this.newErrorVariable(), i);
    }

    /**
     * Registers the variable the same way as newSlackVariable, but with state 4.
     */
    public final PointerSlot newErrorVariable() {
        if (this.variableIdCounter + 1 >= this.varLimit) {
            this.grow();
        }
        final PointerSlot variable = this.newVariable(4);
        this.variableCount = (variable.primaryId = this.variableCount + 1);
        ++this.variableIdCounter;
        this.pools.slots[this.variableCount] = variable;
        return variable;
    }

    /**
     * Adds a row and makes it define one variable. Variables already defined by stored rows are
     * substituted first, and afterwards the new definition is propagated into rows that used its
     * variable. A row that ends with no defined variable, or with a non-state-1 variable and a
     * negative constant, is not stored. Rows already marked done skip straight to storage, which
     * addFixedValue relies on.
     */
    public final void addRow(final Row row) {
        if (this.rowCount + 1 >= this.rowLimit || this.variableIdCounter + 1 >= this.varLimit) {
            this.grow();
        }
        if (!row.done) {
            if (this.rowCount > 0) {
                // Replace variables that are already defined by an existing row with that row's terms
                final RowVariables variables = row.variables;
                final Row[] rows = this.rows;
                int head = variables.head;
                int n = 0;
                while (head != -1 && n < variables.size) {
                    final PointerSlot variable = variables.table.slots[variables.variableIds[head]];
                    // secondaryId is the index of the row that defines the variable. For example,
                    // a term 2·x, where x's row is x = 3 + y, becomes 2·y and the constant rises
                    // by 6.
                    if (variable.secondaryId != -1) {
                        final float value = variables.values[head];
                        variables.remove(variable);
                        final Row definition = rows[variable.secondaryId];
                        if (!definition.done) {
                            final RowVariables definitionVariables = definition.variables;
                            for (int current = definitionVariables.head, m = 0; current != -1 && m < definitionVariables.size; current = definitionVariables.next[current], ++m) {
                                variables.addToValue(variables.table.slots[definitionVariables.variableIds[current]], definitionVariables.values[current] * value);
                            }
                        }
                        row.constant += definition.constant * value;
                        definition.variable.removeListener(row);
                        // Scanning restarts from the head because the term list has just been
                        // modified.
                        head = variables.head;
                        n = 0;
                        continue;
                    }
                    head = variables.next[head];
                    ++n;
                }
                if (row.variables.size == 0) {
                    row.done = true;
                }
            }
            final float constant = row.constant;
            // Negating the constant and every coefficient keeps the equation equivalent while
            // making the constant non-negative: -5 + 2a becomes 5 - 2a.
            if (constant < 0.0f) {
                row.constant = -constant;
                final RowVariables variables = row.variables;
                for (int head = variables.head, n = 0; head != -1 && n < variables.size; head = variables.next[head], ++n) {
                    final float[] values = variables.values;
                    values[head] = -values[head];
                }
            }
            // Choose the variable the row is solved for: a negative unrestricted one first,
            // then any unrestricted one, then the weakest negative restricted one
            final RowVariables variables = row.variables;
            int head = variables.head;
            int n = 0;
            PointerSlot candidate = null;
            PointerSlot restrictedCandidate = null;
            while (head != -1 && n < variables.size) {
                final float[] values = variables.values;
                float value = values[head];
                // Coefficients this close to zero are treated as zero
                if (value < 0.0f) {
                    // For example, -0.0004 and 0.0009 both become 0, while -0.001 and 0.001 are
                    // kept.
                    if (value > -0.001f) {
                        values[head] = 0.0f;
                        value = 0.0f;
                    }
                }
                else if (value < 0.001f) {
                    values[head] = 0.0f;
                    value = 0.0f;
                }
                if (value != 0.0f) {
                    final PointerSlot variable = variables.table.slots[variables.variableIds[head]];
                    if (variable.state != 1) {
                        // Among restricted variables with a negative coefficient the lowest phase
                        // wins, and on a tie the first one found stays.
                        if (value < 0.0f && (restrictedCandidate == null || variable.phase < restrictedCandidate.phase)) {
                            restrictedCandidate = variable;
                        }
                    }
                    else if (value < 0.0f) {
                        candidate = variable;
                        break;
                    }
                    else if (candidate == null) {
                        candidate = variable;
                    }
                }
                head = variables.next[head];
                ++n;
            }
            if (candidate == null) {
                candidate = restrictedCandidate;
            }
            // With no non-zero coefficient there is no candidate, row.variable stays null, and the
            // check below leaves the row out.
            if (candidate != null) {
                row.pivot(candidate);
            }
            if (row.variables.size == 0) {
                row.done = true;
            }
            final PointerSlot definedVariable = row.variable;
            if (definedVariable == null || (definedVariable.state != 1 && row.constant < 0.0f)) {
                return;
            }
        }
        // Any row object still stored at the next index goes back to the row pool before being
        // overwritten.
        final Row previous = this.rows[this.rowCount];
        if (previous != null) {
            this.pools.front.release(previous);
        }
        if (!row.done) {
            row.updateVariables();
        }
        final int index = this.rowCount;
        this.rows[index] = row;
        final PointerSlot variable = row.variable;
        // Marks the variable as defined by this row; later substitutions and addFixedValue look
        // this index up.
        variable.secondaryId = index;
        this.rowCount = index + 1;
        final int listenerCount = variable.listenerCount;
        if (listenerCount > 0) {
            Row[] scratchRows;
            // Doubles the scratch array until it fits: with 32 slots and 70 listeners it becomes
            // 64, then 128.
            while (true) {
                scratchRows = this.scratchRows;
                final int length = scratchRows.length;
                if (length >= listenerCount) {
                    break;
                }
                this.scratchRows = new Row[length + length];
            }
            // Copying the listeners lets the loop below walk a fixed snapshot.
            for (int i = 0; i < listenerCount; ++i) {
                scratchRows[i] = row.variable.listeners[i];
            }
            // Rows that use the newly defined variable are rewritten in terms of this row
            for (int i = 0; i < listenerCount; ++i) {
                final Row client = scratchRows[i];
                if (client != row) {
                    client.variables.updateFromRow(client, row);
                    client.updateVariables();
                }
            }
        }
    }

    /**
     * Builds a greater-than row from the two variables, the margin i and a new slack variable with
     * the given phase, then adds it. addLowerThan does the same with setupLowerThan.
     */
    public final void addGreaterThan(final PointerSlot pointerSlot, final PointerSlot pointerSlot2, final int i, final int phase) {
        final Row row = this.newRow();
        final PointerSlot slackVariable = this.newSlackVariable();
        slackVariable.phase = phase;
        row.setupGreaterThan(pointerSlot, pointerSlot2, slackVariable, i);
        this.addRow(row);
    }

    public final void addLowerThan(final PointerSlot pointerSlot, final PointerSlot pointerSlot2, final int i, final int phase) {
        final Row row = this.newRow();
        final PointerSlot slackVariable = this.newSlackVariable();
        slackVariable.phase = phase;
        row.setupLowerThan(pointerSlot, pointerSlot2, slackVariable, i);
        this.addRow(row);
    }

    /**
     * If a row already defines the variable, a done row just takes the new constant; otherwise a
     * fixing row is added as well. If no row defines it, a done row holding the variable and
     * constant i is stored directly and the variable's speed is set too, so i = 40 gives both
     * speed and constant 40.0.
     */
    public final void addFixedValue(final PointerSlot pointerSlot, final int i) {
        if (pointerSlot.secondaryId != -1) {
            final Row row = this.rows[pointerSlot.secondaryId];
            if (row.done) {
                row.constant = (float)i;
                return;
            }
            final Row row2 = this.newRow();
            row2.setupFixed(pointerSlot, i);
            this.addRow(row2);
        }
        else {
            final Row row3 = this.newRow();
            row3.variable = pointerSlot;
            pointerSlot.speed = (float)i;
            row3.constant = (float)i;
            row3.done = true;
            this.addRow(row3);
        }
    }

    /**
     * Does the same as createDimensionRow with withError true, and also adds the row to the
     * system.
     */
    public final void addRatioConstraint(final PointerSlot pointerSlot, final PointerSlot pointerSlot2, final int firstMargin, final float ratio, final PointerSlot pointerSlot3, final PointerSlot pointerSlot4, final int secondMargin) {
        final Row row = this.newRow();
        row.setupDimension(pointerSlot, pointerSlot2, firstMargin, ratio, pointerSlot3, pointerSlot4, secondMargin);
        final PointerSlot errorVariable = this.newErrorVariable();
        final PointerSlot errorVariable2 = this.newErrorVariable();
        errorVariable.phase = 4;
        errorVariable2.phase = 4;
        row.addError(errorVariable, errorVariable2);
        this.addRow(row);
    }

    /**
     * Adds an equality row built by setup with two error variables, both taking the caller's
     * phase.
     */
    public final void addEqualityPair(final PointerSlot pointerSlot, final PointerSlot pointerSlot2, final int constant, final int phase) {
        final Row row = this.newRow();
        row.setup(pointerSlot, pointerSlot2, constant);
        final PointerSlot errorVariable = this.newErrorVariable();
        final PointerSlot errorVariable2 = this.newErrorVariable();
        errorVariable.phase = phase;
        errorVariable2.phase = phase;
        row.addError(errorVariable, errorVariable2);
        this.addRow(row);
    }

    /**
     * Acts only if some row defines a non-state-1 variable with a negative constant. It then
     * repeats: it searches all such rows and every registered variable with a positive coefficient
     * for a pivot, pivots that row onto the chosen variable, updates every row from it and
     * recomputes goals, until no candidate remains.
     */
    public final void minimize(final GoalBuilder goalBuilder) {
        for (int i = 0; i < this.rowCount; ++i) {
            final Row row = this.rows[i];
            if (row.variable.state != 1 && row.constant < 0.0f) {
                // Pivot until no infeasible row offers a pivot candidate
                while (true) {
                    int pivotRow = -1;
                    int pivotColumn = -1;
                    int strength = 0;
                    float minRatio = Float.MAX_VALUE;
                    for (int j = 0; j < this.rowCount; ++j) {
                        final Row candidate = this.rows[j];
                        if (candidate.variable.state != 1 && candidate.constant < 0.0f) {
                            for (int column = 1; column < this.variableIdCounter; ++column) {
                                final PointerSlot pointerSlot = this.pools.slots[column];
                                final float value = candidate.variables.getVariableValue(pointerSlot);
                                if (!(value <= 0.0f)) {
                                    // Each variable has six strength values. A higher level k
                                    // always beats the current one, and within the current level
                                    // the smallest values[k]/coefficient wins, so a candidate with
                                    // ratio 2 at level 0 loses to any level-1 candidate whatever
                                    // its ratio. Because strength never drops, later candidates at
                                    // lower levels are ignored.
                                    for (int k = 0; k < 6; ++k) {
                                        final float ratio = pointerSlot.values[k] / value;
                                        if (ratio < minRatio && k == strength || k > strength) {
                                            minRatio = ratio;
                                            pivotRow = j;
                                            pivotColumn = column;
                                            strength = k;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (pivotRow == -1) {
                        break;
                    }
                    final Row chosen = this.rows[pivotRow];
                    // The old defined variable loses its row index before the pivot and the new
                    // one receives it afterwards, so secondaryId keeps matching the row that
                    // defines each variable.
                    chosen.variable.secondaryId = -1;
                    chosen.pivot(this.pools.slots[pivotColumn]);
                    chosen.variable.secondaryId = pivotRow;
                    for (int j = 0; j < this.rowCount; ++j) {
                        this.rows[j].updateFromRow(chosen);
                    }
                    goalBuilder.computeGoals(this);
                }
                // The outer loop stops after the first infeasible row, because the inner search
                // already spans all infeasible rows.
                break;
            }
        }
        for (int i = 0; i < this.rowCount; ++i) {
            final Row row = this.rows[i];
            if (row.variable.state != 1 && row.constant < 0.0f) {
                break;
            }
        }
    }
}
