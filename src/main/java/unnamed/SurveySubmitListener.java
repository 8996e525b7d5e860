/*
 * On click, builds a SurveyResponse from the peer's collected answers, logs it inside an
 * ImpressionEvent through the peer's event logger, and then closes the survey. Before each field
 * write, every message builder is made writable, and each field that is set also sets its presence
 * bit. The survey closes whether or not there were results to log.
 */
package unnamed;

import android.view.View;

/** Click listener that logs the survey results and closes the survey. */
public final class SurveySubmitListener implements View.OnClickListener {
  final SurveyFragmentPeer peer;

  public SurveySubmitListener(SurveyFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onClick(View view) {
    SurveyFragmentPeer peer = this.peer;
    // With no answers, nothing is sent. Only a warning is written before closing.
    if (peer.results.isEmpty()) {
      LogBuilder loggingApi = (LogBuilder) SurveyFragmentPeer.LOGGER.atWarning();
      loggingApi.withInjectedLogSite(
          "com/android/incallui/callscreen/impl/survey/CallScreenSurveyFragmentPeer",
          "logSurveyResponses",
          100,
          "CallScreenSurveyFragmentPeer.java");
      loggingApi.log("No results to log.");
    } else {
      MessageBuilder resultBuilder = SurveyResponse.DEFAULT_INSTANCE.newBuilder();
      String surveyId = peer.survey.callId;
      // This isBuilt check and copyOnWrite repeat before every write to a builder's instance. They
      // must come before the cast and the field writes.
      if (resultBuilder.isBuilt) {
        resultBuilder.copyOnWrite();
        resultBuilder.isBuilt = false;
      }
      SurveyResponse result = (SurveyResponse) resultBuilder.instance;
      // getClass() throws NullPointerException for a null call id before it can be stored.
      surveyId.getClass();
      result.bitField0_ |= 1;
      result.surveyId = surveyId;
      // When forNumber returns 0, the type falls back to the value 2.
      int surveyType = SurveyTypes.forNumber(peer.survey.mode);
      if (surveyType == 0) {
        surveyType = 2;
      }
      if (resultBuilder.isBuilt) {
        resultBuilder.copyOnWrite();
        resultBuilder.isBuilt = false;
      }
      SurveyResponse typedResult = (SurveyResponse) resultBuilder.instance;
      typedResult.surveyType = SurveyTypes.getNumber(surveyType);
      typedResult.bitField0_ |= 2;
      SurveyResultData survey = peer.survey;
      // Adds one SurveyAnswer for each question the iterable yields, in that order.
      for (SurveyQuestion question :
          (Iterable<SurveyQuestion>)
              new ProtoIterable(survey.questions, SurveyResultData.QUESTIONS_CONVERTER)) {
        MessageBuilder responseBuilder = SurveyAnswer.DEFAULT_INSTANCE.newBuilder();
        if (responseBuilder.isBuilt) {
          responseBuilder.copyOnWrite();
          responseBuilder.isBuilt = false;
        }
        SurveyAnswer response = (SurveyAnswer) responseBuilder.instance;
        response.question = question.value;
        response.bitField0_ |= 1;
        // Every question must have an entry in results. A missing entry leaves answer null, and
        // reading answer.value then throws NullPointerException.
        SurveyAnswerValue answer = (SurveyAnswerValue) peer.results.get(question);
        if (responseBuilder.isBuilt) {
          responseBuilder.copyOnWrite();
          responseBuilder.isBuilt = false;
        }
        SurveyAnswer answeredResponse = (SurveyAnswer) responseBuilder.instance;
        answeredResponse.response = answer.value;
        answeredResponse.bitField0_ |= 2;
        if (resultBuilder.isBuilt) {
          resultBuilder.copyOnWrite();
          resultBuilder.isBuilt = false;
        }
        SurveyResponse currentResult = (SurveyResponse) resultBuilder.instance;
        SurveyAnswer builtResponse = (SurveyAnswer) responseBuilder.build();
        builtResponse.getClass();
        ProtoList answers = currentResult.answers;
        // The answers list is replaced with a mutable copy the first time it is found
        // unmodifiable, and then appended to.
        if (!answers.isModifiable()) {
          currentResult.answers = Codec.mutableCopy(answers);
        }
        currentResult.answers.add(builtResponse);
      }
      ContactEventLogger eventLogger = peer.eventLogger;
      SurveyResponse surveyResult = (SurveyResponse) resultBuilder.build();
      MessageBuilder eventBuilder = ImpressionEvent.DEFAULT_INSTANCE.newBuilder();
      if (eventBuilder.isBuilt) {
        eventBuilder.copyOnWrite();
        eventBuilder.isBuilt = false;
      }
      ImpressionEvent event = (ImpressionEvent) eventBuilder.instance;
      surveyResult.getClass();
      event.surveyResult = surveyResult;
      // Presence bit for surveyResult in the event.
      event.bitField0_ |= 0x10000;
      ImpressionEvent builtEvent = (ImpressionEvent) eventBuilder.build();
      ((ClearcutLoggingBindings) eventLogger).clearcutLogger.c(new ProtoLogEvent(builtEvent)).a();
    }
    // Runs on both branches, so the survey closes even when nothing was logged.
    peer.close();
  }
}
