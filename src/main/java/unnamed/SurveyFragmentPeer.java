package unnamed;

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
  public SurveyConfig survey = SurveyConfig.DEFAULT_INSTANCE;

  public SurveyFragmentPeer(Fragment2 fragment, ContactEventLogger eventLogger) {
    this.fragment = fragment;
    this.eventLogger = eventLogger;
  }

  /** Closes the survey: its activity finishes. */
  public void close() {
    if (fragment.getActivity() != null) {
      fragment.getActivity().finish();
    }
  }
}
