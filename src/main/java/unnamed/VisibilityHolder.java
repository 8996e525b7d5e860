package unnamed;

/**
 * Hears that a menu item's action provider became visible or hidden: the item's menu presenter
 * then lays the menu out again.
 */
public final class VisibilityHolder {
  /** Lays a menu out again. */
  public interface Presenter {
    void refresh();
  }

  /** The menu item that the holder hears for, with the presenter of its menu. */
  public static final class Item {
    public final Presenter presenter;

    public Item(Presenter presenter) {
      this.presenter = presenter;
    }
  }

  public final Item owner;

  public VisibilityHolder(Item owner) {
    this.owner = owner;
  }
}
