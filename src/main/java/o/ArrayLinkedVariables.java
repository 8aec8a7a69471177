package o;

import java.util.Arrays;

/**
 * Singly linked list of (variable index, weight) pairs kept in ascending index order, stored in
 * the parallel arrays variableIndices, weights and nextSlots so slots can be reused after removal.
 * Every walk also stops after currentSize entries, so stale links past the end are never followed.
 */
public final class ArrayLinkedVariables implements ArrayRow.ArrayRowVariables {

    // row that owns these variables
    public final ArrayRow row;
    // cache holding the solver variables by index
    public final Cache cache;

    // number of entries in the list
    public int         currentSize         = 0;
    // capacity of the backing arrays
    public int         capacity      = 8;
    // variable index per slot, -1 for a freed slot
    public int[]       variableIndices    = new int[ capacity ];
    // next slot per slot, -1 at the end of the list
    public int[]       nextSlots  = new int[ capacity ];
    // weight per slot
    public float[]     weights      = new float[ capacity ];
    // first slot of the list, -1 when empty
    public int head = -1;
    // last used slot, or a freed slot to reuse once the arrays are full
    public int         lastSlot        = -1;
    // whether the arrays have been filled up
    public boolean filledOnce = false;

    /**
     * Returns the number of entries in this linked list
     *
     */
    @Override
    public int getCurrentSize() {
        return currentSize;
    }

    @Override
    public String toString() {
        String result;
        result = "";
        int       current = head;
        int       counter = 0;
        // Entries print in list order as " -> weight : variable".
        while (current != -1 && counter < currentSize) {
            result += " -> ";
            // Every listed index must be a valid slot in cache.indexedVariables.
            result += weights[ current ] + " : " + cache.indexedVariables[ variableIndices[ current ] ];
            current = nextSlots[ current ];
            counter++;
        }
        return result;
    }

    /**
     * Clear the content of the linked list
     *
     */
    @Override
    public void clear() {
        // Calls removeFromRow with the owning row on each listed variable, then resets only the
        // bookkeeping; array contents and capacity stay, and new entries fill from slot 0 again.
        int       current = head;
        SolverVariable element;
        int       counter = 0;
        while (current != -1 && counter < currentSize) {
            // Variables missing from the cache are skipped. The rest are detached from this row.
            element = cache.indexedVariables[ variableIndices[ current ] ];
            if (element != null) {
                element.removeFromRow(row);
            }
            current = nextSlots[ current ];
            counter++;
        }
        head    = -1;
        lastSlot    = -1;
        filledOnce    = false;
        currentSize    = 0;
    }

    /**
     * index is a position in list order, not a slot; out of range returns null.
     */
    @Override
    public SolverVariable getVariable(int index) {
        int       current = head;
        int       counter = 0;
        while (current != -1 && counter < currentSize) {
            if (counter == index) {
                return cache.indexedVariables[ variableIndices[ current ] ];
            }
            current = nextSlots[ current ];
            counter++;
        }
        return null;
    }

    /**
     * Same positional walk as getVariable; an out-of-range position gives 0.
     */
    @Override
    public float getVariableValue(int index) {
        int   current = head;
        int   counter = 0;
        while (current != -1 && counter < currentSize) {
            if (counter == index) {
                return weights[ current ];
            }
            current = nextSlots[ current ];
            counter++;
        }
        return 0;
    }

    /**
     * Matches by id; an absent variable reads as weight 0.
     */
    @Override
    public float get(SolverVariable variable) {
        int       current = head;
        int       counter = 0;
        while (current != -1 && counter < currentSize) {
            if (variableIndices[ current ] == variable.id) {
                return weights[ current ];
            }
            current = nextSlots[ current ];
            counter++;
        }
        return 0;
    }

    /**
     * Negates every weight in place; membership and order stay the same.
     */
    @Override
    public void invert() {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < currentSize) {
            weights[ current ] *= -1;
            current             = nextSlots[ current ];
            counter++;
        }
    }

    /**
     * amount must be nonzero, or the weights become infinite or NaN. Example: weights 2 and -4
     * divided by 2 give 1 and -2.
     */
    @Override
    public void divideByAmount(float amount) {
        int current = head;
        int quantity = 0;
        while (current != -1 && quantity < currentSize) {
            weights[ current ] /= amount;
            current = nextSlots[ current ];
            quantity++;
        }
    }

    @Override
    public void put(SolverVariable variable, float value) {
        // Only an exact 0 removes the entry; unlike add, tiny nonzero values are stored.
        if (value == 0) {
            // Passing true also takes this row out of the variable's rows.
            remove(variable, true);
            return;
        }

        int current = head;

        // An empty list always restarts at slot 0.
        if (current == -1) {
            head = 0;

            weights[head]     = value;
            variableIndices[head]   = variable.id;
            nextSlots[ head ] = -1;

            // usageInRowCount rises once per entry, while addToRow keeps the row listed only once.
            variable.usageInRowCount++;
            variable.addToRow(row);

            currentSize++;
            if (!filledOnce) {
                // From a fresh list lastSlot goes from -1 to 0, so the next insert takes slot 1.
                lastSlot++;
                if (lastSlot >= variableIndices.length) {
                    filledOnce = true;
                    lastSlot = variableIndices.length - 1;
                }
            }

            return;
        }

        int   counter = 0;
        int   last    = -1;
        while (current != -1 && counter < currentSize) {
            if (variableIndices[ current ] == variable.id) {
                // An existing entry keeps its slot and position; only the weight changes, and the
                // count stays the same.
                weights[ current ] = value;
                return;
            }
            // Because the list is sorted, last ends as the final entry with a smaller index, which
            // is the new entry's predecessor; -1 means it goes in front.
            if (variableIndices[ current ] < variable.id) {
                last = current;
            }

            current = nextSlots[ current ];
            counter++;
        }

        // Slot choice: while filledOnce is false, the next never-used slot; once full, the slot
        // freed most recently if it is still free; otherwise the first -1 slot when currentSize is
        // below capacity; otherwise grow.
        int insertAt = lastSlot + 1;

        if (filledOnce) {
            // reuse the freed slot if it is still free
            insertAt = lastSlot;
            // If an earlier insert already reused this slot, the test fails and the gap search
            // runs.
            if (variableIndices[ lastSlot ] != -1) {
                insertAt = variableIndices.length;
            }
        }
        // The scan costs one pass over capacity and runs only when currentSize proves a free slot
        // exists.
        if (insertAt >= variableIndices.length && currentSize < variableIndices.length) {
            // gap, find it!
            for (int slot = 0; slot < variableIndices.length; slot++) {
                // Freed slots hold -1. Never-used slots hold 0 from allocation and are not
                // matched.
                if (variableIndices[slot] == -1) {
                    insertAt = slot;
                    break;
                }
            }
        }

        if (insertAt >= variableIndices.length) {
            // no more room
            // increase capacity
            insertAt = variableIndices.length;
            // Example: capacity 8 becomes 16, the new entry takes slot 8, and lastSlot reaches 8
            // after the increment below.
            capacity *= 2;
            // After growth, inserts again take fresh slots starting at lastSlot + 1.
            filledOnce = false;
            lastSlot = insertAt - 1;
            // The copies keep every slot and link, so existing slot numbers stay valid. The new
            // part is zero-filled.
            weights = Arrays.copyOf(weights, capacity) ;
            variableIndices = Arrays.copyOf(variableIndices, capacity) ;
            nextSlots = Arrays.copyOf(nextSlots, capacity) ;
        }

        variableIndices[ insertAt ] = variable.id;
        weights[ insertAt ] = value;

        // Linking after the predecessor, or in front when none is smaller, keeps indices
        // ascending.
        if (last != -1) {
            nextSlots[ insertAt ] = nextSlots[ last ];
            nextSlots[ last ]     = insertAt;
        }
        else {
            nextSlots[ insertAt ] = head;
            head = insertAt;
        }

        variable.usageInRowCount++;
        variable.addToRow(row);

        currentSize++;
        // While filling, the mark follows each insert. After filledOnce it stays on the freed
        // slot.
        if (!filledOnce) {
            lastSlot++;
        }
        // Marks the arrays full once every slot holds an entry.
        if (currentSize >= variableIndices.length) {
            filledOnce = true;
        }
        // Clamping keeps lastSlot a valid index for the filledOnce check.
        if (lastSlot >= variableIndices.length) {
            // reached max size
            filledOnce = true;
            lastSlot = variableIndices.length - 1;
        }
    }

    /**
     * Returns the removed weight, or 0 when the variable is absent or the list is empty.
     */
    @Override
    public float remove(SolverVariable variable, boolean removeFromRow) {
        int       current = head;
        if (current == -1) {
            return 0;
        }
        int       counter = 0;
        int       last    = -1;
        while (current != -1 && counter < currentSize) {
            if (variableIndices[ current ] == variable.id) {
                // last is updated on every step here, so it is always the previous entry.
                if (current == head) {
                    head = nextSlots[ current ];
                }
                else {
                    nextSlots[ last ] = nextSlots[ current ];
                }
                if (removeFromRow) {
                    variable.removeFromRow(row);
                }
                // The count drops even when removeFromRow is false, which leaves this row in
                // variable.rows.
                variable.usageInRowCount--;
                currentSize--;

                // reset slot
                variableIndices[ current ] = -1;

                // try to reuse the slot later one
                if (filledOnce) {
                    // Only remembered after filledOnce. While filling, fresh slots are used and
                    // this slot waits for the gap search.
                    lastSlot = current;
                }

                // Only variableIndices is reset, so the slot's weight can still be read and returned
                // here.
                return weights[ current ];
            }
            last    = current;
            current = nextSlots[ current ];
            counter++;
        }
        return 0;
    }

    // Removes the given row's own variable from this list and adds the
    // row's variables instead, scaled by the weight that variable had here.
    @Override
    public float use(ArrayRow definition, boolean removeFromRow) {
        // Must be read before remove takes the entry out. If the variable is absent, value is 0,
        // every scaled term is 0 and add skips it, so the list stays unchanged.
        float value = get(definition.variable);
        remove(definition.variable, removeFromRow);

        // Example: x has weight 2 here and its row holds 3a and -1b. x goes away, and 6a and -2b
        // are added to any weights already held.
        final ArrayRow.ArrayRowVariables rowVariables = definition.variables;
        final int size = rowVariables.getCurrentSize();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = rowVariables.getVariable(i);
            // Uses add, so sums that cancel to within 0.001 drop out of the list.
            add(variable,
                    rowVariables.get(variable) * value,
                    removeFromRow);
        }

        return value;
    }

    // Adds a new variable with the specified coefficient to the
    // linked list; coefficients within 0.001 of zero are ignored. If the
    // variable exists, add to it the new coefficient. If the resulting
    // sum is within 0.001 of zero, remove the variable from the list.
    @Override
    public void add(SolverVariable variable, float value, boolean removeFromRow) {
        // Example: 0.0005 is dropped; 0.002 is stored.
        if (value > -0.001 && value < 0.001) {
            return;
        }

        int       current = head;

        // Same empty-list start as in put: slot 0 becomes the head.
        if (current == -1) {
            head = 0;

            weights[ head ]     = value;
            variableIndices[ head ]   = variable.id;
            nextSlots[ head ] = -1;

            variable.usageInRowCount++;
            variable.addToRow(row);

            currentSize++;
            if (!filledOnce) {
                lastSlot++;
                if (lastSlot >= variableIndices.length) {
                    filledOnce = true;
                    lastSlot = variableIndices.length - 1;
                }
            }

            return;
        }

        int   counter = 0;
        int   last    = -1;
        while (current != -1 && counter < currentSize) {
            if (variableIndices[ current ] == variable.id) {
                weights[ current ] += value;
                // Example: 0.5 plus -0.4995 leaves 0.0005, so the entry is unlinked and the count
                // drops.
                if (weights[ current ] > -0.001 && weights[ current ] < 0.001) {
                    weights[ current ] = 0;
                    if (current == head) {
                        head = nextSlots[ current ];
                    }
                    else {
                        // Every entry before the match has a smaller index, so last is its direct
                        // predecessor.
                        nextSlots[ last ] = nextSlots[ current ];
                    }
                    if (removeFromRow) {
                        variable.removeFromRow(row);
                    }
                    if (filledOnce) {
                        lastSlot = current;
                    }
                    // As in remove, the count drops whether or not the row is detached.
                    variable.usageInRowCount--;
                    currentSize--;
                }
                return;
            }
            if (variableIndices[ current ] < variable.id) {
                last = current;
            }

            current = nextSlots[ current ];
            counter++;
        }

        // Same slot choice as in put.
        int insertAt = lastSlot + 1;

        if (filledOnce) {
            // reuse the freed slot if it is still free
            insertAt = lastSlot;
            if (variableIndices[ lastSlot ] != -1) {
                insertAt = variableIndices.length;
            }
        }
        if (insertAt >= variableIndices.length && currentSize < variableIndices.length) {
            // gap, find it!
            for (int slot = 0; slot < variableIndices.length; slot++) {
                if (variableIndices[slot] == -1) {
                    insertAt = slot;
                    break;
                }
            }
        }

        if (insertAt >= variableIndices.length) {
            // no more room
            // increase capacity
            insertAt = variableIndices.length;
            capacity *= 2;
            filledOnce = false;
            lastSlot = insertAt - 1;
            weights = Arrays.copyOf(weights, capacity) ;
            variableIndices = Arrays.copyOf(variableIndices, capacity) ;
            nextSlots = Arrays.copyOf(nextSlots, capacity) ;
        }

        variableIndices[ insertAt ] = variable.id;
        weights[ insertAt ] = value;

        if (last != -1) {
            nextSlots[ insertAt ] = nextSlots[ last ];
            nextSlots[ last ]     = insertAt;
        }
        else {
            nextSlots[ insertAt ] = head;
            head = insertAt;
        }

        variable.usageInRowCount++;
        variable.addToRow(row);

        currentSize++;
        if (!filledOnce) {
            lastSlot++;
        }
        if (lastSlot >= variableIndices.length) {
            // reached max size
            filledOnce = true;
            lastSlot = variableIndices.length - 1;
        }
    }

    /**
     * Starts empty with capacity 8. The cache must hold every variable added later.
     */
    public ArrayLinkedVariables(ArrayRow row, Cache cache) {
        this.row = row;
        this.cache = cache;
    }

    /**
     * Matches by id, like get. Only linked entries count, never freed slots.
     */
    @Override
    public boolean contains(SolverVariable variable) {
        int       current = head;
        if (current == -1) {
            return false;
        }
        int       counter = 0;
        while (current != -1 && counter < currentSize) {
            if (variableIndices[ current ] == variable.id) {
                return true;
            }
            current = nextSlots[ current ];
            counter++;
        }
        return false;
    }
}
