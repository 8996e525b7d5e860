/*
 * Looks up the text, icon and hint views of one survey option row once, in the constructor. It
 * also builds an audio indicator controller for the row's animation view through the application
 * component's factory. The getters hand out those cached views for the animated view holder
 * contract, and startAnimation works by resetting the controller.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/** Holder that represents a view for one survey option. */
public final class SurveyOptionViewHolder extends RecyclerViewHolder
    implements AnimatedViewHolderContract {

  public final TextView primaryText;
  public final TextView statusText;
  public final ImageView iconView;
  public final TextView alertText;
  public final ImageView hintIcon;
  public final AudioIndicatorController animationController;

  public SurveyOptionViewHolder(View view) {
    super(view);
    primaryText = view.findViewById(R.id.call_screen_survey_option_text);
    statusText = view.findViewById(R.id.call_screen_survey_option_subtext);
    iconView = view.findViewById(R.id.call_screen_survey_option_icon);
    alertText = view.findViewById(R.id.call_screen_survey_hint_text);
    hintIcon = view.findViewById(R.id.call_screen_survey_hint_icon);
    LottieAnimationView audioIndicatorView =
        view.findViewById(R.id.call_screen_survey_audio_indicator);
    // Each holder gets its own controller, bound to this row's indicator view. The factory is
    // reached through the component found from the view's context.
    animationController =
        CallScreenApplication.getComponent(view.getContext())
            .getAudioIndicatorControllerFactory()
            .create(audioIndicatorView);
  }

  @Override
  public final TextView getPrimaryText() {
    return primaryText;
  }

  @Override
  public final TextView getSecondaryText() {
    return statusText;
  }

  @Override
  public final void resetPrimaryText() {
    // Toggles the enabled state of the primary text off and back on.
    primaryText.setEnabled(false);
    primaryText.setEnabled(true);
  }

  @Override
  public final void startAnimation() {
    // Starting the animation means resetting the controller bound to this row.
    animationController.reset();
  }

  @Override
  public final View getItemView() {
    return itemView;
  }
}
