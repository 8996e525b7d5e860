package unnamed;

import java.util.Comparator;

/**
 * A comparator used by the FavoritesAdapter to sort the favorite entries.
 */
final class EntryComparator implements Comparator<RawContactId> {

  static final Comparator<RawContactId> INSTANCE = new EntryComparator();

  private EntryComparator() {
  }

  @Override
  public int compare(RawContactId lhs, RawContactId rhs) {
    // Starred entries without a pinned position count as -1 and sort before pinned ones. Two
    // unstarred entries compare equal and keep their order under a stable sort.
    if (lhs.starred && rhs.starred) {
      // Use pinned position if both lhs and rhs are starred
      return Integer.compare(
          lhs.pinnedPosition.orElse(Integer.valueOf(-1)),
          rhs.pinnedPosition.orElse(Integer.valueOf(-1)));
    } else {
      // Otherwise, use the starred value. This will bring all starred entries on top.
      return Boolean.compare(rhs.starred, lhs.starred);
    }
  }
}
