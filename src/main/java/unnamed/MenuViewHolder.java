/*
 * Builds the expanded menu: inflates it into a new BubbleMenuLayout, keeps its two groups and four
 * CheckableButtons, links the layout back to this holder and installs the outside-touch listener.
 * setChildrenClickable logs the flag and applies it to all four buttons; MenuExpandListener turns
 * them on once expansion ends.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.bubble.impl.CheckableButton;

final class MenuViewHolder {
  public final BubbleMenuLayout menuLayout;
  public final ViewGroup groupOne;
  public final ViewGroup groupTwo;
  public final CheckableButton buttonOne;
  public final CheckableButton buttonTwo;
  public final CheckableButton buttonThree;
  public final CheckableButton buttonFour;
  final BubbleImpl bubble;

  public MenuViewHolder(BubbleImpl bubble, Context context) {
    this.bubble = bubble;
    menuLayout = new BubbleMenuLayout(context);

    // attachToRoot true returns menuLayout itself, so the findViewById calls below search the
    // inflated menu.
    View contentView =
        LayoutInflater.from(menuLayout.getContext())
            .inflate(R.layout.new_bubble_menu, menuLayout, true /* attachToRoot */);

    groupOne = contentView.findViewById(R.id.new_bubble_menu_first_group);
    groupTwo = contentView.findViewById(R.id.new_bubble_menu_second_group);

    buttonOne = contentView.findViewById(R.id.new_bubble_menu_1st_button);
    buttonTwo = contentView.findViewById(R.id.new_bubble_menu_2nd_button);
    buttonThree = contentView.findViewById(R.id.new_bubble_menu_3rd_button);
    buttonFour = contentView.findViewById(R.id.new_bubble_menu_4th_button);

    menuLayout.menuHolderRef = new MenuHolderRef(this);
    // The listener reads holder.bubble only when a touch arrives, and that field is already set at
    // this point.
    menuLayout.setOnTouchListener(new MenuOutsideTouchListener(this));
  }

  public void setChildrenClickable(boolean clickable) {
    BubbleImpl.logger
        .atInfo()
        .withInjectedLogSite(
            "com/android/bubble/impl/BubbleImpl$MenuViewHolder",
            "setChildClickable",
            1107,
            "BubbleImpl.java")
        .log("clickable: %b", clickable);
    // There is no null check, so each of the four button ids must exist in the inflated layout.
    buttonOne.setClickable(clickable);
    buttonTwo.setClickable(clickable);
    buttonThree.setClickable(clickable);
    buttonFour.setClickable(clickable);
  }
}
