/*
 * Press button that asks the host to merge calls; the null check on the host runs only after the
 * superclass constructor has received it.
 */
package unnamed;

import android.view.View;

/**
 * Implementation of merge button.
 */
public final class MergeButton extends AbstractCallButton {
  public MergeButton(CallButtonHost phone) {
    super(phone, ButtonType.BUTTON_MERGE, R.string.onscreenMergeText, R.string.incall_label_merge, R.drawable.quantum_ic_merge_type_white_24);
    Preconditions.checkNotNull(phone);
  }

  @Override
  public void onClick(View view) {
    host.merge();
  }
}
