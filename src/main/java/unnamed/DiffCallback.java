package unnamed;

/** Stand-in for the outside list library's diff callback: compares an old and a new list item by item. */
public abstract class DiffCallback {
  public abstract int getOldListSize();

  public abstract int getNewListSize();

  public abstract boolean areItemsTheSame(int oldPosition, int newPosition);

  public abstract boolean areContentsTheSame(int oldPosition, int newPosition);

  /** What changed in a kept item, for a partial bind; null asks for a full bind. */
  public Object getChangePayload(int oldPosition, int newPosition) {
    return null;
  }
}
