/*
 * Declares metrics operations and the shared event identifiers passed to them. Each operation
 * takes a NetworkUrlSanitizer event: timers are started and stopped per event or per returned id,
 * traces are started and stopped per event, and memory and battery readings are taken on demand.
 * The identifiers are interface fields, so they are public, static and final, and each one is
 * built from a label string by NetworkUrlSanitizer.of.
 */
package unnamed;

/** Methods for recording metric events. */
public interface MetricEvents {
  /**
   * In PrimesMetricsRecorder the timer is held under this event until stopTimer or
   * stopTimerWithStatus; starting again for the same event before stopping replaces the held
   * timer.
   */
  void startTimer(NetworkUrlSanitizer eventId);

  /**
   * In PrimesMetricsRecorder, stopping an event with no held timer, including one whose start
   * produced an empty timer, does nothing rather than failing.
   */
  void stopTimer(NetworkUrlSanitizer eventId);

  /** Logs that the timer of eventId was stopped, after {@link #stopTimer}. */
  void logTimer(NetworkUrlSanitizer eventId);

  /**
   * Pair each call with stopTrace for the same event; JankScrollListener starts a trace when a
   * drag begins and stops it once the list is idle again, so it has at most one trace open at a
   * time.
   */
  void startTrace(NetworkUrlSanitizer eventId);

  /**
   * PrimesMetricsRecorder passes PrimesApi.toEventName of the event to the jank recorder for both
   * start and stop.
   */
  void stopTrace(NetworkUrlSanitizer eventId);

  /**
   * Takes a single reading at call time; unlike timers and traces there is no matching stop call.
   */
  void recordMemory(NetworkUrlSanitizer eventId);

  /**
   * Like recordMemory, a one-off reading tied to the event passed.
   */
  void recordBattery(NetworkUrlSanitizer eventId);

  /** Start a timer metric and return its ID, or null if no timer was started. */
  Integer startTimerWithId();

  /** Stop a timer metric with a status, using the ID returned by {@link #startTimerWithId}. */
  void stopTimerWithId(int id, NetworkUrlSanitizer eventId, int status);

  /** Stop a timer metric with a status. */
  void stopTimerWithStatus(NetworkUrlSanitizer eventId, int status);

  /**
   * The fields below are created in textual order when the interface is initialized, on the first
   * read of one of its fields or call of one of its static methods; implementing the interface
   * alone does not run them.
   */
  NetworkUrlSanitizer applicationOnCreate = NetworkUrlSanitizer.of("Application.onCreate");
  NetworkUrlSanitizer mainActivityOnCreate = NetworkUrlSanitizer.of("MainActivity.onCreate");
  NetworkUrlSanitizer mainActivityOnResume = NetworkUrlSanitizer.of("MainActivity.onResume");
  /**
   * This pair differs only in the final Incoming or Outgoing suffix, so each call direction keeps
   * its own event.
   */
  NetworkUrlSanitizer callListIncomingToInCall =
      NetworkUrlSanitizer.of("CallList.onCallAdded_To_InCallActivity.onCreate_Incoming");
  NetworkUrlSanitizer callListOutgoingToInCall =
      NetworkUrlSanitizer.of("CallList.onCallAdded_To_InCallActivity.onCreate_Outgoing");
  /**
   * Both labels start at placing an outgoing call and name different end points, so the two events
   * stay distinct keys.
   */
  NetworkUrlSanitizer placeOutgoingCallToInCallUiShown =
      NetworkUrlSanitizer.of("PlaceOutgoingCallToInCallUiShown");
  NetworkUrlSanitizer placeOutgoingCallToUiDataLoaded =
      NetworkUrlSanitizer.of("PlaceOutgoingCallToUiDataLoaded");
  NetworkUrlSanitizer incallActivityOnResume = NetworkUrlSanitizer.of("IncallActivity.OnResume");

  /**
   * Evaluated by calling createOldCallLogJank, so the extra IncallActivity.OnStop event is created
   * here, after incallActivityOnResume and before newCallLogJank, within the same interface
   * initialization.
   */
  NetworkUrlSanitizer oldCallLogJank = createOldCallLogJank();

  /** Also creates the "IncallActivity.OnStop" event, which has no field of its own. */
  static NetworkUrlSanitizer createOldCallLogJank() {
    // No field keeps the result, so other code cannot reach this event through MetricEvents.
    NetworkUrlSanitizer.of("IncallActivity.OnStop");
    return NetworkUrlSanitizer.of("OldCallLog.Jank");
  }

  NetworkUrlSanitizer newCallLogJank = NetworkUrlSanitizer.of("NewCallLog.Jank");
  NetworkUrlSanitizer VOICEMAIL_LIST = NetworkUrlSanitizer.of("NewVoicemail.Jank");
  /**
   * Labels may contain spaces, as here; they are passed to NetworkUrlSanitizer.of exactly as
   * written.
   */
  NetworkUrlSanitizer mergeCallLatency = NetworkUrlSanitizer.of("Merge Call Latency");
  NetworkUrlSanitizer swapCallLatency = NetworkUrlSanitizer.of("Swap Call Latency");

  NetworkUrlSanitizer answerCallInConferenceLatency =
      NetworkUrlSanitizer.of("Answer call while in conference call Latency");

  NetworkUrlSanitizer answerCallInCallLatency =
      NetworkUrlSanitizer.of("Answer call while in another call Latency");
  NetworkUrlSanitizer incallActiveJank = NetworkUrlSanitizer.of("IncallActiviy.onActiveJank");

  /**
   * The three coalescing events cover all calls, missed calls and all calls in a conversation
   * history, matching the three load and three save events below.
   */
  NetworkUrlSanitizer coalesceForAllCalls =
      NetworkUrlSanitizer.of("AnnotatedCallLogCoalescer.CoalesceForAllCalls");
  NetworkUrlSanitizer coalesceForMissedCalls =
      NetworkUrlSanitizer.of("AnnotatedCallLogCoalescer.CoalesceForMissedCalls");
  NetworkUrlSanitizer coalesceForAllCallsInConversationHistory =
      NetworkUrlSanitizer.of("AnnotatedCallLogCoalescer.CoalesceForAllCallsInConversationHistory");

  NetworkUrlSanitizer putOnHold = NetworkUrlSanitizer.of("CallButtonPresenter.putOnHold");

  /**
   * Load and save events come in matching triples with the same three suffixes, so each data set
   * has one read event and one write event.
   */
  NetworkUrlSanitizer loadAllCalls = NetworkUrlSanitizer.of("CoalescedRowsDao.LoadAllCalls");
  NetworkUrlSanitizer loadMissedCalls = NetworkUrlSanitizer.of("CoalescedRowsDao.LoadMissedCalls");
  NetworkUrlSanitizer loadConversationHistoryAllCalls =
      NetworkUrlSanitizer.of("CoalescedRowsDao.LoadConversationHistoryAllCalls");
  NetworkUrlSanitizer saveAllCalls = NetworkUrlSanitizer.of("CoalescedRowsDao.SaveAllCalls");
  NetworkUrlSanitizer saveMissedCalls = NetworkUrlSanitizer.of("CoalescedRowsDao.SaveMissedCalls");
  NetworkUrlSanitizer saveConversationHistoryAllCalls =
      NetworkUrlSanitizer.of("CoalescedRowsDao.SaveConversationHistoryAllCalls");

  NetworkUrlSanitizer visualVoicemailCallLogUpdated =
      NetworkUrlSanitizer.of("VisualVoicemailCallLogFragment.Updated");

  NetworkUrlSanitizer searchTimeBeforeCallPlaced =
      NetworkUrlSanitizer.of("SearchFragment.timeInSearchBeforeCallPlaced");
  NetworkUrlSanitizer defaultDirectoryContactsQueryDuration =
      NetworkUrlSanitizer.of("SearchFragment.defaultDirectoryContactsQueryDuration");

  /**
   * The three spam events split one global-list lookup by result size: zero numbers, a single
   * number or multiple numbers.
   */
  NetworkUrlSanitizer spamZeroNumbers =
      NetworkUrlSanitizer.of("SpamDatabaseUtils.GlobalList.ZeroNumbers");
  NetworkUrlSanitizer spamSingleNumber =
      NetworkUrlSanitizer.of("SpamDatabaseUtils.GlobalList.SingleNumber");
  NetworkUrlSanitizer spamMultipleNumbers =
      NetworkUrlSanitizer.of("SpamDatabaseUtils.GlobalList.MultipleNumbers");

  NetworkUrlSanitizer addCallClicked = NetworkUrlSanitizer.of("CallButtonPresenter.addCallClicked");

  /**
   * Like oldCallLogJank, built through a helper so that CallButtonPresenter.mergeClicked is also
   * created during interface initialization, just before CallButtonPresenter.startCallRecording.
   */
  NetworkUrlSanitizer callRecordingStarted = createCallRecordingStarted();

  /** Also creates the "CallButtonPresenter.mergeClicked" event, which has no field of its own. */
  static NetworkUrlSanitizer createCallRecordingStarted() {
    NetworkUrlSanitizer.of("CallButtonPresenter.mergeClicked");
    return NetworkUrlSanitizer.of("CallButtonPresenter.startCallRecording");
  }

  NetworkUrlSanitizer swapSimClicked = NetworkUrlSanitizer.of("CallButtonPresenter.swapSimClicked");
  /**
   * Mute on and mute off are separate events rather than one event with a status.
   */
  NetworkUrlSanitizer muteOnClicked = NetworkUrlSanitizer.of("CallButtonPresenter.muteOnClicked");
  NetworkUrlSanitizer muteOffClicked = NetworkUrlSanitizer.of("CallButtonPresenter.muteOffClicked");
  NetworkUrlSanitizer returnToCall = NetworkUrlSanitizer.of("ReturnToCallActionReceiver.returnToCall");

  NetworkUrlSanitizer showDialpadClicked =
      NetworkUrlSanitizer.of("CallButtonPresenter.showDialpadClicked");

  /**
   * The first-production event and the general produceModel event are separate keys, so timers for
   * both can be held at the same time.
   */
  NetworkUrlSanitizer legacyContactGridProduceFirst =
      NetworkUrlSanitizer.of("LegacyContactGridModel.produceModel.first");
  NetworkUrlSanitizer legacyContactGridProduceModel =
      NetworkUrlSanitizer.of("LegacyContactGridModel.produceModel");
  /**
   * The full, local and timeout lookups each get their own event.
   */
  NetworkUrlSanitizer cachedPhoneLookupFull = NetworkUrlSanitizer.of("CachedPhoneLookup.full");
  NetworkUrlSanitizer cachedPhoneLookupLocal = NetworkUrlSanitizer.of("CachedPhoneLookup.local");
  NetworkUrlSanitizer cachedPhoneLookupTimeout = NetworkUrlSanitizer.of("CachedPhoneLookup.timeout");
  NetworkUrlSanitizer legacyContactGridDeliver =
      NetworkUrlSanitizer.of("DataService.LegacyContactGridModel.deliver");

  NetworkUrlSanitizer verifiedNumberConstellationToken =
      NetworkUrlSanitizer.of("VerifiedNumberProvider.getConstellationToken");

  NetworkUrlSanitizer viltePresenceRequiresUi = NetworkUrlSanitizer.of("ViltePresenceDiscoveryPrecallAction.requiresUi");

  /**
   * This general UI-thread-blocked event is followed by one event per callback, each extending the
   * same label with the callback name, so each callback has a separate key.
   */
  NetworkUrlSanitizer telecomEventBlockedUiThread =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent");

  NetworkUrlSanitizer telecomBlockedOnStateChange =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onStateChange");
  NetworkUrlSanitizer telecomBlockedOnParentChanged =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onParentChanged");
  NetworkUrlSanitizer telecomBlockedOnChildrenChanged =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onChildrenChanged");
  NetworkUrlSanitizer telecomBlockedOnDetailsChanged =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onDetailsChanged");
  NetworkUrlSanitizer telecomBlockedOnCannedTextResponsesLoaded =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onCannedTextResponsesLoaded");
  NetworkUrlSanitizer telecomBlockedOnPostDialWait =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onPostDialWait");
  NetworkUrlSanitizer telecomBlockedOnVideoCallChanged =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onVideoCallChanged");
  NetworkUrlSanitizer telecomBlockedOnCallDestroyed =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onCallDestroyed");
  NetworkUrlSanitizer telecomBlockedOnConferenceableCallsChanged =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onConferenceableCallsChanged");
  NetworkUrlSanitizer telecomBlockedOnConnectionEvent =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onConnectionEvent");
  NetworkUrlSanitizer telecomBlockedOnRttModeChanged =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onRttModeChanged");
  NetworkUrlSanitizer telecomBlockedOnRttStatusChanged =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onRttStatusChanged");
  NetworkUrlSanitizer telecomBlockedOnRttRequest =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onRttRequest");
  NetworkUrlSanitizer telecomBlockedOnRttInitiationFailure =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onRttInitiationFailure");
  NetworkUrlSanitizer telecomBlockedOnHandoverComplete =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onHandoverComplete");
  NetworkUrlSanitizer telecomBlockedOnHandoverFailed =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onHandoverFailed");
  NetworkUrlSanitizer telecomBlockedOnCreate =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onCreate");
  NetworkUrlSanitizer telecomBlockedOnCallAudioStateChanged =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onCallAudioStateChanged");
  NetworkUrlSanitizer telecomBlockedOnBringToForeground =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onBringToForeground");
  NetworkUrlSanitizer telecomBlockedOnCallAdded =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onCallAdded");
  NetworkUrlSanitizer telecomBlockedOnCallRemoved =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onCallRemoved");
  NetworkUrlSanitizer telecomBlockedOnCanAddCallChanged =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onCanAddCallChanged");
  NetworkUrlSanitizer telecomBlockedOnBind =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onBind");
  NetworkUrlSanitizer telecomBlockedOnUnbind =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onUnbind");
  NetworkUrlSanitizer telecomBlockedOnSilenceRinger =
      NetworkUrlSanitizer.of("InCallService.uiThreadBlockedByTelecomEvent.onSilenceRinger");

  /**
   * Each gRPC event below names one client label; like the others, it is created at interface
   * initialization.
   */
  NetworkUrlSanitizer verifiedCallRegistrationGrpc =
      NetworkUrlSanitizer.of("VerifiedCall.registrationGrpc");
  NetworkUrlSanitizer verifiedCallReportingGrpc =
      NetworkUrlSanitizer.of("VerifiedCall.reportingGrpc");

  NetworkUrlSanitizer businessCacheGrpc =
      NetworkUrlSanitizer.of("BusinessVoice.businessCacheGrpc");

  NetworkUrlSanitizer gatewayStreamingGrpc =
      NetworkUrlSanitizer.of("GatewayClient.streamingGrpc");

  /**
   * The last field, so it is created after all the others above.
   */
  NetworkUrlSanitizer fetchBusinessMessagingInfo =
    NetworkUrlSanitizer.of("BusinessMessagingSuggestImpl.fetchBusinessMessagingInfo");
}
