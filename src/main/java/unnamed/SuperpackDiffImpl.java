/*
 * Holds one pack diff as a value. The constructor rejects null lists, the getters return the
 * stored references, and equality and hashing use every field, with the metadata array compared by
 * content.
 */
package unnamed;

/** The plain {@link SuperpackDiff}: the four lists, the batch flags and the metadata as given. */
final class SuperpackDiffImpl extends SuperpackDiff {
  private final ImmutableList oldPacks;
  private final ImmutableList newPacks;
  private final ImmutableList added;
  private final ImmutableList removed;
  private final boolean firstBatch;
  private final boolean lastBatch;
  private final byte[] metadata;

  SuperpackDiffImpl(
      ImmutableList oldPacks,
      ImmutableList newPacks,
      ImmutableList added,
      ImmutableList removed,
      boolean firstBatch,
      boolean lastBatch,
      byte[] metadata) {
    // Only the four lists are checked; metadata may be null, and Arrays.equals and Arrays.hashCode
    // both accept null.
    if (oldPacks == null || newPacks == null || added == null || removed == null) {
      throw new NullPointerException("Null pack list");
    }
    this.oldPacks = oldPacks;
    this.newPacks = newPacks;
    this.added = added;
    this.removed = removed;
    this.firstBatch = firstBatch;
    this.lastBatch = lastBatch;
    this.metadata = metadata;
  }

  @Override
  public ImmutableList getOld() {
    return oldPacks;
  }

  @Override
  public ImmutableList getNew() {
    return newPacks;
  }

  @Override
  public ImmutableList getAdded() {
    return added;
  }

  @Override
  public ImmutableList getRemoved() {
    return removed;
  }

  @Override
  public boolean isFirstBatch() {
    return firstBatch;
  }

  @Override
  public boolean isLastBatch() {
    return lastBatch;
  }

  @Override
  public byte[] getMetadata() {
    // Returns the stored array itself, so writes to it by a caller change this diff's equality and
    // hash.
    return metadata;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SuperpackDiffImpl)) {
      return false;
    }
    SuperpackDiffImpl that = (SuperpackDiffImpl) o;
    return oldPacks.equals(that.oldPacks)
        && newPacks.equals(that.newPacks)
        && added.equals(that.added)
        && removed.equals(that.removed)
        && firstBatch == that.firstBatch
        && lastBatch == that.lastBatch
        && java.util.Arrays.equals(metadata, that.metadata);
  }

  @Override
  public int hashCode() {
    // The array's content hash is mixed in on its own because Objects.hash would use the array's
    // identity. For example, two diffs with equal lists and flags and metadata {1} in separate
    // arrays hash the same, matching equals.
    return java.util.Objects.hash(oldPacks, newPacks, added, removed, firstBatch, lastBatch)
        * 31 + java.util.Arrays.hashCode(metadata);
  }
}
