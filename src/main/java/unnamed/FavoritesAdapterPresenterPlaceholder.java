package unnamed;

/**
 * What the favorites list and its tiles hand the tiles' actions to; the speed dial's tile adapter
 * is the one that takes them.
 */
public interface FavoritesAdapterPresenterPlaceholder {}
