/*
 * Holder for an ImageMenuViewHolder, stored on its menu layout so the layout can reach its holder.
 */
package unnamed;

final class ImageHolderRef {
  public final ImageMenuViewHolder imageHolder;

  public ImageHolderRef(ImageMenuViewHolder imageHolder) {
    this.imageHolder = imageHolder;
  }
}
