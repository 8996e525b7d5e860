/*
 * A live view of two sets: it keeps references and copies nothing up front, so later changes to
 * either set show through.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A read-only view of the union of two sets: each element once, the first set's first. */
public final class SetUnion extends AbstractSet {
  private final Set first;
  private final Set second;

  public SetUnion(Set first, Set second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public Iterator iterator() {
    // Each call copies both sets, so iteration costs their combined size and walks a snapshot.
    Set union = new LinkedHashSet(first);
    union.addAll(second);
    return java.util.Collections.unmodifiableSet(union).iterator();
  }

  @Override
  public int size() {
    // Adds second's elements that are missing from first; e.g. {a,b} and {b,c} give 2 + 1 = 3.
    int size = first.size();
    for (Object element : second) {
      if (!first.contains(element)) {
        size++;
      }
    }
    return size;
  }

  @Override
  public boolean contains(Object element) {
    return first.contains(element) || second.contains(element);
  }
}
