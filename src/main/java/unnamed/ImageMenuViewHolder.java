/*
 * Inflates the image menu into a new BubbleMenuLayout, finds its two icons, links the layout back
 * to this holder and attaches a BubbleDragger to it. setActive toggles that dragger's active flag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

final class ImageMenuViewHolder {
  public final BubbleMenuLayout menuLayout;
  public final ImageView firstIcon;
  public final ImageView secondIcon;
  public BubbleDragger controller;
  final BubbleImpl bubble;

  public ImageMenuViewHolder(BubbleImpl bubble, Context context) {
    this.bubble = bubble;
    menuLayout = new BubbleMenuLayout(context);

    // With attachToRoot true the returned view is menuLayout itself, so the lookups below search
    // the inflated menu.
    View contentView =
        LayoutInflater.from(menuLayout.getContext())
            .inflate(R.layout.new_bubble_image_menu, menuLayout, /* attachToRoot= */ true);

    firstIcon = contentView.findViewById(R.id.ImageMenuBieOne);
    secondIcon = contentView.findViewById(R.id.ImageMenuBieTwo);

    menuLayout.imageHolderRef = new ImageHolderRef(this);
    controller = new BubbleDragger(menuLayout, bubble);
  }

  public void setActive(boolean isActive) {
    // controller is not final, so this writes to whichever dragger is assigned at call time.
    controller.active = isActive;
  }
}
