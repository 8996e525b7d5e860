/*
 * Callback for a button's checked change, receiving the button and its new checked state.
 */
package unnamed;

import com.android.incallui.incall.impl.CheckableLabeledButton;

/** AudioButtonContentListener */
public interface ButtonContentListener {

  void updateDescription(CheckableLabeledButton button, boolean isChecked);
}
