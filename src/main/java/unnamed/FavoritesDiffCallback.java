/*
 * Compares two snapshots of the favorites and suggestions lists row by row, decoding both old and
 * new positions with FavoritesAdapter's static helpers so rows are read exactly as the adapter
 * lays them out. Row identity is judged by row type alone, and contents by equality of the
 * underlying entry, so header and empty rows never report changed contents.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** Implements the logic to run DiffUtil on the FavoritesAdapter. */
final class FavoritesDiffCallback extends DiffCallback {

  final List<RawContactId> oldPrimary;
  final List<SuggestedContactWithWifiCallingIconsConfig> oldSecondary;
  final List<RawContactId> newPrimary;
  final List<SuggestedContactWithWifiCallingIconsConfig> newSecondary;

  public FavoritesDiffCallback(
      List<RawContactId> oldPrimary,
      List<SuggestedContactWithWifiCallingIconsConfig> oldSecondary,
      List<RawContactId> newPrimary,
      List<SuggestedContactWithWifiCallingIconsConfig> newSecondary) {
    this.oldPrimary = oldPrimary;
    this.oldSecondary = oldSecondary;
    this.newPrimary = newPrimary;
    this.newSecondary = newSecondary;
  }

  @Override
  public int getOldListSize() {
    return FavoritesAdapter.getTotalCount(oldPrimary, oldSecondary);
  }

  @Override
  public int getNewListSize() {
    return FavoritesAdapter.getTotalCount(newPrimary, newSecondary);
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    // Rows match whenever their types match, so two different favorites at paired positions count
    // as the same item and differ only in contents; reordered favorites are reported as content
    // changes, not as moved items.
    return FavoritesAdapter.itemTypeAt(oldPrimary, oldSecondary, oldItemPosition)
        == FavoritesAdapter.itemTypeAt(newPrimary, newSecondary, newItemPosition);
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    // Only the old position's type is read; the pair is assumed to have matched in
    // areItemsTheSame, so the new row has the same type.
    int viewType = FavoritesAdapter.itemTypeAt(oldPrimary, oldSecondary, oldItemPosition);
    switch (viewType) {
      case FavoritesAdapter.TYPE_PRIMARY_HEADER:
      case FavoritesAdapter.TYPE_SECONDARY_HEADER:
      case FavoritesAdapter.TYPE_EMPTY_FAVORITES:
        // No display contents to compare for these rows
        return true;
      case FavoritesAdapter.TYPE_FAVORITE:
        RawContactId oldFavoriteEntryItem =
            FavoritesAdapter.getFavoriteEntry(oldPrimary, oldItemPosition);
        RawContactId newFavoriteEntryItem =
            FavoritesAdapter.getFavoriteEntry(newPrimary, newItemPosition);
        // Relies on RawContactId's equals, so any field it compares marks the favorite as changed.
        return Objects.equals(oldFavoriteEntryItem, newFavoriteEntryItem);
      // Both suggestedContact and wifiCallingIconsConfig are compared, so a change in either counts
      // as changed contents.
      case FavoritesAdapter.TYPE_CONTACT:
      // The default branch shares this path, though itemTypeAt returns only the five row types.
      default:
        SuggestedContactWithWifiCallingIconsConfig oldContactEntryItem =
            FavoritesAdapter.getContactEntry(
                oldSecondary,
                oldItemPosition,
                FavoritesAdapter.getSecondaryOffset(oldPrimary));
        SuggestedContactWithWifiCallingIconsConfig newContactEntryItem =
            FavoritesAdapter.getContactEntry(
                newSecondary,
                newItemPosition,
                FavoritesAdapter.getSecondaryOffset(newPrimary));
        return Objects.equals(
            oldContactEntryItem.suggestedContact,
            newContactEntryItem.suggestedContact)
            && Objects.equals(
                oldContactEntryItem.wifiCallingIconsConfig,
                newContactEntryItem.wifiCallingIconsConfig);
    }
  }
}
