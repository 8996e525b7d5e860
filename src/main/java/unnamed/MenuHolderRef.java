/*
 * Holder for a MenuViewHolder, stored on its menu layout so the layout can reach its holder.
 */
package unnamed;

final class MenuHolderRef {
  public final MenuViewHolder holder;

  public MenuHolderRef(MenuViewHolder holder) {
    this.holder = holder;
  }
}
