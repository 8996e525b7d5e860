package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Map;

/**
 * The call screen survey fragment's peer: the survey shown, the answer chosen for each question,
 * and closing the survey.
 */
public final class SurveyFragmentPeer {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/incallui/callscreen/impl/survey/CallScreenSurveyFragmentPeer");

  public final Fragment2 fragment;
  public final ContactEventLogger eventLogger;
  /** The answers by question. */
  public final Map results = new HashMap();
  public SurveyResultData survey = SurveyResultData.DEFAULT_INSTANCE;

  public SurveyFragmentPeer(Fragment2 fragment, ContactEventLogger eventLogger) {
    this.fragment = fragment;
    this.eventLogger = eventLogger;
  }

  /**
   * Shows the survey of the fragment's arguments: each question with five stars to rate it (one
   * star is {@link SurveyAnswerValue#SATISFACTION_VERY_LOW}), and the close and submit buttons.
   * Submit is enabled once every question has an answer, as it sends one for each.
   */
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    survey = FragmentMessageUtil.getMessage(fragment, SurveyResultData.DEFAULT_INSTANCE);
    View view = inflater.inflate(R.layout.callscreen_survey_fragment, container, false);
    ViewGroup questionsView = view.findViewById(R.id.call_screen_survey_questions);
    View submit = view.findViewById(R.id.call_screen_survey_submit);
    for (SurveyQuestion question :
        (Iterable<SurveyQuestion>)
            new ProtoIterable(survey.questions, SurveyResultData.QUESTIONS_CONVERTER)) {
      View row = inflater.inflate(R.layout.callscreen_survey_question, questionsView, false);
      ((TextView) row.findViewById(R.id.call_screen_survey_question_text))
          .setText(questionText(question));
      ((RatingBar) row.findViewById(R.id.call_screen_survey_question_rating))
          .setOnRatingBarChangeListener(
              (bar, stars, fromUser) -> {
                results.put(question, SurveyAnswerValue.forNumber((int) stars));
                submit.setEnabled(results.size() == survey.questions.size());
              });
      questionsView.addView(row);
    }
    submit.setEnabled(survey.questions.isEmpty());
    submit.setOnClickListener(new SurveySubmitListener(this));
    view.findViewById(R.id.call_screen_survey_close).setOnClickListener(new SurveyCloseListener(this));
    return view;
  }

  private static int questionText(SurveyQuestion question) {
    switch (question) {
      case TRANSCRIPTION_QUALITY:
        return R.string.callscreen_survey_question_transcription_quality;
      case TRANSCRIPTION_LATENCY:
        return R.string.callscreen_survey_question_transcription_latency;
      default:
        return R.string.callscreen_survey_question_overall;
    }
  }

  /** Closes the survey: its activity finishes. */
  public void close() {
    if (fragment.getActivity() != null) {
      fragment.getActivity().finish();
    }
  }
}
