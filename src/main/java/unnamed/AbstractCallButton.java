/*
 * Base for buttons that run one action on click, with subclasses supplying onClick. The
 * constructor stores a label id and an icon id. bindButton attaches a CheckableLabeledButton,
 * resets it to a non-checkable, click-driven state from the shared enabled and visible flags, and
 * then applies those two resources.
 */
package unnamed;

import android.view.View;

import com.android.incallui.incall.impl.CheckableLabeledButton;

public abstract class AbstractCallButton extends LabeledButtonBase {

  private final int primaryLabelResId;
  private final int secondaryLabelResId;

  protected AbstractCallButton(CallButtonHost host, ButtonType type, int descriptionResId, int primaryLabelResId, int secondaryLabelResId) {
    // A description id of 0 counts as none, so the label id becomes the content description;
    // UpgradeToRttButton passes 0 and gets its label text as its description.
    super(host, type, descriptionResId == 0 ? primaryLabelResId : descriptionResId);
    this.primaryLabelResId = primaryLabelResId;
    this.secondaryLabelResId = secondaryLabelResId;
  }

  @Override
  public void bindButton(CheckableLabeledButton button) {
    // The check runs on the button bound before, since the field is only replaced on the next
    // line.
    CoreComponent2.check(this.button);

    this.button = button;
    if (button != null) {
      button.setCheckable(false);
      button.setEnabled(enabled);
      button.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
      button.setChecked(false);
      // Clearing the checked-change listener leaves the click listener as the only callback the
      // view delivers.
      button.onCheckedChangeListener = null;
      button.setOnClickListener(this);
      button.setContentDescription(button.getContext().getText(descriptionRes));
      button.setShowMoreIndicator(false);
    }

    if (button != null) {
      button.setLabelResource(primaryLabelResId);
      // The second id is applied as the icon, not as label text.
      button.setIconResource(secondaryLabelResId);
    }
  }
}
