/*
 * Runs the call screening screen: a caller header, a chat-style list of messages and suggestions,
 * and three footer buttons. Caller data comes from the fragment arguments. The logger, clock and
 * contacts repository come from CallScreenApplication in onAttach, so onAttach must come before
 * onCreateView. onStart adds the fragment as a listener on InCallPresenter's recordingTextManager,
 * or removes it for transcript calls. As a RecordingListener it gets setState, which starts the
 * timer once, and onError, which merges messages. It also gets showMessage, which replaces
 * suggestions, and updateControls, which wires the footer. onDetach stops or releases the call's
 * recording.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Optional;

public final class CallScreenFragment extends Fragment2 implements RecordingListener {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/callscreen/impl/ui/CallScreenFragment");

  private LinearLayout knownContactHeader;
  private TextView knownContactName;
  private ImageView knownContactPhoto;
  private Chronometer knownContactTimer;

  private LinearLayout unknownContactHeader;
  private TextView unknownContactName;
  private Chronometer unknownContactTimer;

  private ImageButton joinCallButton;
  private ImageButton endCallButton;
  private ImageButton extraButton;

  public FrameLayout rootContainer;
  public RecyclerView suggestionsRecyclerView;
  public CallScreenChatAdapter suggestionsAdapter;
  /**
   * Read by onError: a new batch is sent to the last position only while userScrolledUp is false
   * and autoScrollEnabled is true.
   */
  public boolean userScrolledUp;
  public boolean autoScrollEnabled = true;
  public ContactEventLogger speakEasyLogger;

  /**
   * Filled only by updateControls. endCallAction and endCallActionRef both receive the stop
   * action.
   */
  private RecordingFlags endCallAction;
  private RecordingFlags endCallActionRef;
  private RecordingFlags touchAction;
  private RecordingFlags longPressAction;
  /**
   * Handle that wraps this fragment and is given to the adapter. Suggestion click listeners reach
   * the fragment through a CallScreenHandle's callScreen field.
   */
  private final CallScreenHandle actionListener = new CallScreenHandle(this);

  // For computing call duration to display to the user
  private Clock clock;
  private ContactsRepository numberFormatter;
  /**
   * True until the first non-null setState, so the call timer starts at most once per fragment
   * instance.
   */
  private boolean startTimer = true;

  /**
   * Set by disableSuggestions and never reset here. Once it is true, onError no longer clears the
   * adapter's suggestionsDisabled flag.
   */
  private boolean suggestionsDisabled;

  private final String getCallNumber() {
    return arguments.getString("CALL_NUMBER");
  }

  /**
   * Presentation values 2, 3 and 4 show the restricted, unknown and payphone labels and log a
   * matching event. Value 1 and every other value fall through to the name path.
   */
  private final void showCallerNumber(TextView textView) {
    int presentation = arguments.getInt("CALL_NUMBER_PRESENTATION");

    switch (presentation) {
      case 2:
        {
          speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_CALL_FROM_RESTRICTED_NUMBER);
          textView.setText(numberFormatter.getRestrictedLabel());
          return;
        }
      case 3:
        {
          speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_CALL_FROM_UNKNOWN_NUMBER);
          textView.setText(textView.getContext().getString(R.string.null_caller_name));
          return;
        }
      case 4:
        {
          speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_CALL_FROM_PAYPHONE_NUMBER);
          textView.setText(textView.getContext().getString(R.string.default_pay_phone_text));
          return;
        }
      case 1:
      default:
        {
          // getPhotoInfo reparses the argument bytes on each use. An empty display name falls back
          // to the bidi-wrapped formatted number, and a null or empty result becomes
          // null_caller_name.
          CharSequence callerDisplayName =
                  getPhotoInfo().displayName.isEmpty()
                          ? DialerStrings.wrapPhoneNumbersForBidi(getContext(), getFormattedNumber())
                          : getPhotoInfo().displayName;
          textView.setText(
                  TextUtils.isEmpty(callerDisplayName)
                          ? textView.getContext().getString(R.string.null_caller_name)
                          : callerDisplayName);
        }
    }
  }

  /**
   * The same id keys the CallList lookup and every recordingTextManager call.
   */
  private final String getDialerCallId() {
    return arguments.getString("DIALER_CALL_ID");
  }

  /**
   * When false, onStart adds this fragment as a listener and onDetach stops the recording. When
   * true, the fragment is removed instead and onDetach releases the recording.
   */
  private final boolean isTranscriptCall() {
    return arguments.getBoolean("IS_REVELIO_TRANSCRIPT");
  }

  /**
   * Chronometer shows the time elapsed since its base. The base is the creation time shifted by
   * getEndMillis() minus getStartMillis(). For example, creation 10000, start 50000 and end 30000
   * give a base of -10000. The call id must still be in CallList; a null call makes the
   * dereference throw.
   */
  private final void startCallTimer(Chronometer timer) {
    DialerCall call = CallList.getInstance().getCallById(getDialerCallId());
    timer.setBase(
            call.creationTimeMillis
                    - clock.getStartMillis()
                            + clock.getEndMillis());
    speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_TIMER_STARTED);
    timer.start();
  }

  /**
   * Only these four categories count as known. Any other result selects the unknown header and the
   * unknown timer.
   */
  private final boolean isKnownContact() {
    return CallScreenType.FAVORITE.equals(getPersonalizationCategory())
            || CallScreenType.DEFAULT_CONTACT.equals(getPersonalizationCategory())
            || CallScreenType.OTHER_CONTACT.equals(getPersonalizationCategory())
            || CallScreenType.BUSINESS.equals(getPersonalizationCategory());
  }

  /**
   * Null when the arguments hold no number. Otherwise the number is formatted with the stored
   * country ISO, which may itself be absent.
   */
  private final String getFormattedNumber() {
    if (getCallNumber() == null) {
      return null;
    }

    String callCountryIso = arguments.getString("CALL_NUMBER_COUNTRY_ISO");
    return numberFormatter.formatNumber(getCallNumber(), callCountryIso);
  }

  /**
   * The lookups are ordered so that each helper finds its views. The header views exist before
   * updateCallerHeader runs, and the buttons exist before disableFooterButtons, whose checks
   * require the join and end buttons.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "onCreateView", 223, "CallScreenFragment.java");
    logBuilder.log("onCreateView");

    View view = inflater.inflate(R.layout.call_screen_fragment, container, false);

    // Lets the content lay out behind the status and navigation bars, with a stable layout while
    // they show or hide.
    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    rootContainer = view.findViewById(R.id.root_layout);

    knownContactHeader = view.findViewById(R.id.call_screen_caller_header_known);
    knownContactName = knownContactHeader.findViewById(R.id.caller_name);
    knownContactPhoto = knownContactHeader.findViewById(R.id.caller_photo);
    knownContactTimer = view.findViewById(R.id.caller_timer_known);

    unknownContactHeader = view.findViewById(R.id.call_screen_caller_header_unknown);
    unknownContactName = unknownContactHeader.findViewById(R.id.caller_name_unknown);
    unknownContactTimer = view.findViewById(R.id.caller_timer_unknown);

    updateCallerHeader();

    suggestionsRecyclerView = view.findViewById(R.id.suggestions_recycler);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager();
    linearLayoutManager.aj();
    suggestionsRecyclerView.f(linearLayoutManager);
    suggestionsAdapter = new CallScreenChatAdapter(this.getContext(), this.getPhotoInfo());
    // The adapter holds the same CallScreenHandle that wraps this fragment.
    suggestionsAdapter.actionListener = this.actionListener;
    suggestionsRecyclerView.d(suggestionsAdapter);

    List listeners = suggestionsRecyclerView.I;
    if (listeners != null) {
      listeners.clear();
    }

    suggestionsRecyclerView.at(new CallScreenScrollListener(this, linearLayoutManager));
    suggestionsRecyclerView.addOnLayoutChangeListener(new AutoScrollLayoutListener(this));
    suggestionsRecyclerView.ao();

    joinCallButton = view.findViewById(R.id.join_call_button);
    endCallButton = view.findViewById(R.id.end_call_button);
    extraButton = view.findViewById(R.id.action_toggle_button);
    // The footer starts unclickable and dimmed; only updateControls makes it usable.
    disableFooterButtons();

    // On API 29 and above, the spacer behind the navigation bar is made transparent (color 0).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      view.findViewById(R.id.navigation_spaceholder_view).setBackgroundColor(0);
    }

    view.addOnAttachStateChangeListener(new WindowInsetsPaddingListener(view));

    DisplayState displayStateMode =
            CallScreenApplication.from(this.getContext()).getDisplayState();
    // setSystemUiVisibility replaces the whole flag set. Outside mode 2, the light-bar flags are
    // added to the layout flags set above.
    if (displayStateMode.getCurrentMode() != 2) {
      view.setSystemUiVisibility(view.getSystemUiVisibility() | 8208);
    }

    this.speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_CREATE_SPEAKEASY_VIEW);

    return view;
  }

  /**
   * Proximity handling is disabled before the state is released. A missing proximity state is only
   * logged.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    ProximityState proximityState = InCallPresenter.getInstance().proximityState;
    if (proximityState == null) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "onDestroy", 683, "CallScreenFragment.java");
      logBuilder.log("proximity sensor was null");
    } else {
      proximityState.enabled = false;
      proximityState.release();
    }
  }

  /**
   * A null status is ignored. The first real status starts the timer that matches the header
   * updateCallerHeader showed, since both choose by isKnownContact. Later statuses only log.
   */
  @Override
  public final void setState(RecordingState2 listeningStatus) {
    if (listeningStatus == null) return;
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "onListeningChanged", 508, "CallScreenFragment.java");
    logBuilder.log("listeningStatus:%s, startTimer:%b", listeningStatus.name(), startTimer);

    if (startTimer) {
      if (isKnownContact()) {
        startCallTimer(knownContactTimer);
      } else {
        startCallTimer(unknownContactTimer);
      }
      startTimer = false;
    }
  }

  /**
   * Transcript calls release their recording and other calls stop it, both keyed by call id. This
   * runs before super.onDetach.
   */
  @Override
  public final void onDetach() {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "onDetach", 691, "CallScreenFragment.java");
    logBuilder.log("onDetach");

    if (isTranscriptCall()) {
      InCallPresenter.getInstance().recordingTextManager.release(getDialerCallId());
    } else {
      InCallPresenter.getInstance().recordingTextManager.stop(getDialerCallId());
    }
    super.onDetach();
  }

  /**
   * Receives the whole message list each time. It may first clear the adapter's
   * suggestionsDisabled flag, then replaces the adapter's messages with the coalesced entries.
   */
  @Override
  public final void onError(SodaOptionsList options) {
    speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_CONVERSATION_MESSAGE);

    // Look at the latest entry with speaker role 3; if its source role is also 3, clear the
    // adapter flag and refresh the last item.
    if (options.configs.size() > 0 && !suggestionsDisabled) {
      // Once disableSuggestions has set suggestionsDisabled, this block is skipped and the adapter
      // flag stays as it is.
      Optional<SodaOptions> lastSpeakerInfo = Optional.empty();
      // Scans from the newest entry back and keeps the first one with role 3. For example, roles
      // [3, 1, 3, 2] select index 2.
      for (int i = options.configs.size() - 1; i >= 0; i--) {
        SodaOptions sodaOptions = (SodaOptions) options.configs.get(i);
        int channelCount = ServiceLocator.speakerRoleOf(sodaOptions.channelCount);
        if (channelCount != 0 && channelCount == 3) {
          lastSpeakerInfo = Optional.of(sodaOptions);
          break;
        }
      }
      Optional speakerInfo = lastSpeakerInfo;
      if (speakerInfo.isPresent()) {
        int encoding = ServiceLocator.sourceRoleOf(((SodaOptions) speakerInfo.get()).encoding);
        if (encoding != 0 && encoding == 3) {
          // Only the last adapter position is refreshed after the flag changes.
          CallScreenChatAdapter adapter = this.suggestionsAdapter;
          adapter.suggestionsDisabled = false;
          adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
      }
    }
    // Both branches replace the messages. Only the first also passes the last position,
    // getItemCount() - 1, on through the RecyclerView.
    if (!userScrolledUp && autoScrollEnabled) {
      suggestionsAdapter.updateMessages(ViewHelpers.coalesceEntries(options));
      suggestionsRecyclerView.k.L(suggestionsAdapter.getItemCount() - 1);
    } else {
      suggestionsAdapter.updateMessages(ViewHelpers.coalesceEntries(options));
    }
  }

  /**
   * Only writes a log line; no view state changes.
   */
  @Override
  public final void setEnabled(boolean enabled) {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "onSpamAudioDetectionCompleted", 662, "CallScreenFragment.java");
    logBuilder.log("onSpamAudioDetectionCompleted");
  }

  /**
   * Parsed from the string argument on every call, so isKnownContact may parse it up to four
   * times.
   */
  public final CallScreenType getPersonalizationCategory() {
    return CallScreenType.fromString(arguments.getString("PERSONALIZATION_CATEGORY"));
  }

  /**
   * Rebuilds the photo info from the argument bytes on every call. When a formatted number exists,
   * it returns a copy with that number written into the number field.
   */
  final CallDetailsProto getPhotoInfo() {
    try {
      byte[] byteArray = arguments.getByteArray("PHOTO_INFO_KEY");

      CallDetailsProto callDetailsProto = (CallDetailsProto) Codec.parseFrom(CallDetailsProto.DEFAULT_INSTANCE, byteArray);

      if (getFormattedNumber() == null) {
        return callDetailsProto;
      }
      String phoneNumber = getFormattedNumber();
      MessageBuilder callDetailsBuilder = (MessageBuilder) callDetailsProto.dynamicMethod(5);
      callDetailsBuilder.mergeFrom(callDetailsProto);
      if (callDetailsBuilder.isBuilt) {
        callDetailsBuilder.copyOnWrite();
        callDetailsBuilder.isBuilt = false;
      }
      CallDetailsProto callDetails = (CallDetailsProto) callDetailsBuilder.instance;
      phoneNumber.getClass();
      callDetails.bitField0 |= 2;
      callDetails.number = phoneNumber;
      return (CallDetailsProto) callDetailsBuilder.build();
    } catch (ProtoParseException e) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atSevere();
      logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "getPhotoInfo", 378, "CallScreenFragment.java");
      logBuilder.log("unable to parse and convert byte array to PhotoInfo");
      return CallDetailsProto.DEFAULT_INSTANCE;
    }
  }

  /**
   * Shows exactly one header. The known header gets the caller name and a photo loaded from
   * getPhotoInfo; the unknown header gets only the name.
   */
  private final void updateCallerHeader() {
    LogBuilder headerLog = (LogBuilder) LOGGER.atInfo();
    headerLog.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "updateCallerHeader", 309, "CallScreenFragment.java");
    CallScreenType personalizationCategory = this.getPersonalizationCategory();
    headerLog.log("personalization: %s", personalizationCategory);
    if (isKnownContact()) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "showKnownContactHeader", 358, "CallScreenFragment.java");
      logBuilder.log("showKnownContactHeader");
      speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_SHOW_KNOWN_CONTACT_HEADER);
      knownContactHeader.setVisibility(View.VISIBLE);
      unknownContactHeader.setVisibility(View.GONE);
      showCallerNumber(knownContactName);
      CallScreenApplication.from(knownContactPhoto.getContext()).getPhotoLoader().loadPhoto(knownContactPhoto, getPhotoInfo());
    } else {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "showUnknownContactHeader", 350, "CallScreenFragment.java");
      logBuilder.log("showUnknownContactHeader");
      speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_SHOW_UNKNOWN_CONTACT_HEADER);
      unknownContactHeader.setVisibility(View.VISIBLE);
      knownContactHeader.setVisibility(View.GONE);
      showCallerNumber(unknownContactName);
    }
  }

  /**
   * Called from onCreateView and after a terminal suggestion. The extra button is dimmed too, but
   * only the join and end buttons are checked for null.
   */
  public final void disableFooterButtons() {
    Preconditions.checkArgument(joinCallButton != null, "join call button cannot be null");
    Preconditions.checkArgument(endCallButton != null, "end call button cannot be null");
    joinCallButton.setClickable(false);
    endCallButton.setClickable(false);
    extraButton.setClickable(false);

    joinCallButton.setAlpha(0.5f);
    endCallButton.setAlpha(0.5f);
    extraButton.setAlpha(0.5f);
    speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_FOOTER_BUTTONS_DISABLED);
  }

  @Override
  public final void onClosed() {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "onCallRemoved", 656, "CallScreenFragment.java");
    logBuilder.log("onCallRemoved");
  }

  /**
   * Fetches the logger, clock and contacts repository that onCreateView, the timers and number
   * formatting rely on. The logger comes from the application context.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    speakEasyLogger = CallScreenApplication.from(context.getApplicationContext()).getEventLogger();
    clock = CallScreenApplication.from(context).getClock();
    numberFormatter = CallScreenApplication.from(context).getContactsRepository();
  }

  /**
   * Must run after onCreateView, since it uses the footer buttons. The start action is captured
   * only by the join listener; the other three are stored. Join and end become clickable and fully
   * opaque. The extra button is shown and enabled only when the long-press setting is true;
   * otherwise it stays disabled from disableFooterButtons.
   */
  @Override
  public final void updateControls(RecordingFlags startRecordingAction, RecordingFlags stopRecordingAction, RecordingFlags suggestionTouchAction, RecordingFlags longPressAction) {
    this.endCallAction = stopRecordingAction;
    this.endCallActionRef = stopRecordingAction;
    this.touchAction = suggestionTouchAction;
    this.longPressAction = longPressAction;

    joinCallButton.setOnClickListener(new JoinCallClickListener(this, startRecordingAction));
    endCallButton.setOnClickListener(new EndCallClickListener(this, stopRecordingAction));
    extraButton.setOnLongClickListener(new ListenInLongClickListener(this, longPressAction));

    extraButton.setOnTouchListener(new SuggestionTouchListener(suggestionTouchAction));
    speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_FOOTER_BUTTONS_ENABLED);
    joinCallButton.setClickable(true);
    this.endCallAction.stop();

    this.endCallButton.setClickable(true);
    this.endCallActionRef.stop();

    joinCallButton.setAlpha(1.0f);
    endCallButton.setAlpha(1.0f);

    boolean enableLongPress = ((Boolean) CallScreenApplication.from(getContext()).getLongPressEnabled().get()).booleanValue();
    if (enableLongPress) {
      extraButton.setVisibility(View.VISIBLE);
      extraButton.setClickable(true);
      extraButton.setAlpha(1f);
      touchAction.stop();
      longPressAction.stop();
    }
  }

  /**
   * Requires a non-null list. It replaces the adapter's suggestions, refreshes the last position,
   * and logs whether the list was empty or not.
   */
  @Override
  public final void showMessage(ImmutableList suggestions) {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "onPrimaryActionsChanged", 592, "CallScreenFragment.java");
    logBuilder.log("onPrimaryActionsChanged");
    this.speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_UPDATE_SUGGESTIONS);
    CallScreenChatAdapter adapter = this.suggestionsAdapter;
    Preconditions.checkNotNull(suggestions, "expected non null suggestions");
    adapter.suggestions = suggestions;
    adapter.notifyItemChanged(adapter.getItemCount() - 1);
    if (suggestions.isEmpty()) {
      LogBuilder emptyLog = (LogBuilder) LOGGER.atInfo();
      emptyLog.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "onPrimaryActionsChanged", 598, "CallScreenFragment.java");
      emptyLog.log("suggestions view is empty");
      this.speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_SHOW_EMPTY_SUGGESTIONS);
    } else {
      this.speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_SHOW_SUGGESTIONS);
    }
  }

  /**
   * Sets the fragment flag before disabling the adapter, so later onError calls leave the
   * adapter's flag alone.
   */
  public final void disableSuggestions() {
    this.suggestionsDisabled = true;
    this.suggestionsAdapter.disableSuggestions();
    this.speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_SUGGESTION_BUTTONS_DISABLED);
  }

  /**
   * Transcript calls are removed from the call's listeners rather than added, which makes this a
   * read-only screen.
   */
  @Override
  public final void onStart() {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "onStart", 276, "CallScreenFragment.java");
    logBuilder.log("onStart");
    super.onStart();
    RecordingTextManager recorder = InCallPresenter.getInstance().recordingTextManager;
    if (isTranscriptCall()) {
      LogBuilder readOnlyLog = (LogBuilder) LOGGER.atInfo();
      readOnlyLog.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "onStart", 281, "CallScreenFragment.java");
      readOnlyLog.log("starting as readOnlyListener");
      recorder.removeListener(getDialerCallId(), this);
    } else {
      recorder.addListener(getDialerCallId(), this);
    }
    speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_UI_REQUESTED_LISTENING);
  }

  /**
   * Cancels the adapter's animation once the fragment stops.
   */
  @Override
  public final void onStop() {
    super.onStop();
    suggestionsAdapter.cancelAnimation();
  }
}
