package unnamed;

import android.view.View;
import android.widget.TextView;

/** One option row of a survey. */
public interface SurveyOptionView {
  TextView getPrimaryText();

  TextView getSecondaryText();

  void resetPrimaryText();

  void startAnimation();

  View getItemView();
}
