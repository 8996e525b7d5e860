package unnamed;

/** Responsible for providing the GridLayoutManager span size lookup for the FavoritesAdapter. */
final class FavoritesSpanSizeLookup extends SpanSizeLookup {

  final FavoritesAdapter owner;

  public FavoritesSpanSizeLookup(FavoritesAdapter owner) {
    this.owner = owner;
  }

  @Override
  public int a(int position) {
    if (owner.getItemViewType(position) != FavoritesAdapter.TYPE_FAVORITE) {
      // Everything but favorite contacts spans the entire grid.
      return 3;
    }
    // A favorite tile takes one span, so three share a row when the grid has 3.
    return 1;
  }
}
