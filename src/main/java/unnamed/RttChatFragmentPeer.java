/*
 * Drives the RTT chat screen by implementing the call, in-call and button view callbacks and
 * applying each update to views held in public fields: the chat list and adapter, the input field,
 * the send button, the header texts, the timer and the overflow menu. Listener classes read and
 * write those fields directly, such as scrolling and atBottom from ChatScrollListener and
 * popupMenu from OverflowMenuCallback. Typed text reaches both the chat adapter and
 * chatInputController through onTextChanged, and setInputText suppresses that path. Apart from
 * popupMenu, the view fields are used without null checks, so they must be assigned before the
 * update callbacks run.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.telecom.CallAudioState;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.incallui.hold.OnHoldView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;
import java.util.Optional;

public final class RttChatFragmentPeer implements TextView.OnEditorActionListener, TextWatcher, RttChatHost, RttChatView, InCallView, CallButtonView {
   public static final Logger5 LOG = Logger5.forClassName("com/android/incallui/rtt/impl/RttChatFragmentPeer");
   public RecyclerView chatList;
   public ChatAdapter chatAdapter;
   public EditText inputField;
   public ImageButton sendButton;
   /**
    * True only while setInputText writes to inputField, so onTextChanged skips that text.
    */
   public boolean ignoreTextChange;
   public CallActions callAudioStateHolder;
   /**
    * Receives text meant for the call: inserted ranges from onTextChanged and canned replies from
    * SendButtonClickListener2. It is reset on state code 11.
    */
   public ChatInputController chatInputController;
   /**
    * Used by EndCallClickListener4 to end the call, and passed into each AudioRoutePopup.
    */
   public CallButtonHost callHolder;
   public TextView titleView;
   public Chronometer timerView;
   public TextView statusView;
   /**
    * Shared with the overflow click listeners. setPrimary, setCallState, setSecondary,
    * setButtonEnabled, setButtonVisible and setAudioState all change its entries.
    */
   public RttOverflowMenu overflowMenu;
   public SecondaryInfo secondaryCallInfo;
   public TextView callStateView;
   /**
    * Set by ChatScrollListener while the user drags the chat list. It gates hiding the keyboard on
    * upward scrolls.
    */
   public boolean scrolling;
   /**
    * Set by ChatScrollListener when scrolling stops: true when the list cannot scroll further
    * down.
    */
   public boolean atBottom;
   /**
    * Stays null until OverflowMenuCallback builds a popup. setAudioState checks for null before
    * updating it.
    */
   public AudioRoutePopup popupMenu;
   public final RttChatFragment peerActivity;
   /**
    * Ensures the timer and input setup run only once, on the first state update with code 4.
    */
   private boolean timerStarted;
   /**
    * Starts as an empty placeholder, as does callState. This lets setPrimary and setCallState read
    * each other's last value even before both have run.
    */
   private PrimaryInfo primaryCallInfo = PrimaryInfo.empty();
   private CallState3 callState = CallState3.empty();
   private final FeatureFlags configProvider;
   public final ContactEventLogger metrics;
   public final ClientInfoUtils clock;

   public RttChatFragmentPeer(RttChatFragment peerActivity, FeatureFlags configProvider, ContactEventLogger metrics, ClientInfoUtils clock) {
      this.peerActivity = peerActivity;
      this.configProvider = configProvider;
      this.metrics = metrics;
      this.clock = clock;
   }

   /**
    * Builds one quick-reply button from a ButtonSpec. It has wrap-content width, a fixed height, a
    * top margin and an end margin, all taken from resources, plus a themed style. Clicking the
    * button runs SendButtonClickListener2 with the same spec.
    */
   private final View makeRttButton(ButtonSpec spec) {
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, this.peerActivity.getResources().getDimensionPixelSize(2131165982));
      params.setMargins(0, this.peerActivity.getResources().getDimensionPixelSize(2131165984), 0, 0);
      params.setMarginEnd(this.peerActivity.getResources().getDimensionPixelSize(2131165983));
      Button button = new Button(new ContextThemeWrapper(this.peerActivity.getContext(), 2132083214), null, 0);
      button.setLayoutParams(params);
      String label = this.peerActivity.getResources().getString(spec.labelResId);
      button.setText(label);

      // getDrawable throws Resources.NotFoundException for an unknown id. Catching it logs a
      // warning and still returns the button, just without an icon, rather than failing the whole
      // row.
      try {
         button.setCompoundDrawablesRelativeWithIntrinsicBounds(this.peerActivity.getResources().getDrawable(spec.iconResId), null, null, null);
      } catch (Resources.NotFoundException e) {
         LogBuilder errorLog = LOG.atWarning();
         errorLog.withCause(e);
         errorLog.withInjectedLogSite("com/android/incallui/rtt/impl/RttChatFragmentPeer", "makeRttButton", 393, "RttChatFragmentPeer.java");
         errorLog.log("Icon not found.");
      }

      button.setOnClickListener(new SendButtonClickListener2(this, spec));
      LogBuilder logBuilder = LOG.atWarning();
      logBuilder.withInjectedLogSite("com/android/incallui/rtt/impl/RttChatFragmentPeer", "makeRttButton", 396, "RttChatFragmentPeer.java");
      logBuilder.log("New button %s", label);
      return button;
   }

   /**
    * Applies the primary call info: the title, the chat avatar, the quick-reply row, and the
    * overflow entries that give way to that row.
    */
   @Override
   public final void setPrimary(PrimaryInfo info) {
      LogBuilder logBuilder = LOG.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/rtt/impl/RttChatFragmentPeer", "setPrimary", 569, "RttChatFragmentPeer.java");
      logBuilder.log("%s", ModeLookup.describe(info));
      this.titleView.setText(info.name);
      // Only an icon of type 2 becomes a bitmap avatar. In every other case a generated contact
      // avatar is drawn from the name, the number and the last stored call state, so the video,
      // remote and emergency flags come from the most recent setCallState.
      if (info.icon != null && info.iconType == 2) {
         int avatarSize = this.peerActivity.getResources().getDimensionPixelSize(2131165971);
         this.chatAdapter.avatar = IconBitmaps.create(this.peerActivity.getContext(), info.icon, avatarSize, avatarSize);
      } else {
         ContactAvatarDrawable avatar = new ContactAvatarDrawable(this.peerActivity.getContext());
         String name = info.name;
         String number = info.number;
         boolean voicemail = info.isVoicemail();
         boolean video = this.callState.isVideo;
         CallState3 state = this.callState;
         avatar.setContact(name, number, 1, ContactAvatarDrawable.getContactType(video, voicemail, state.isRemote, info.contactKind, state.isEmergency));
         this.chatAdapter.avatar = avatar;
      }

      // Stored so that setCallState can show this name for state code 7.
      this.primaryCallInfo = info;
      boolean showRttButtons = info.showRttButtons;
      ViewGroup buttonContainer = (FlexboxLayout)this.peerActivity.getView().findViewById(2131427982);
      List buttonSpecList;
      if (showRttButtons) {
         FeatureFlags flags = this.configProvider;
         this.peerActivity.getContext();
         // With the quick-reply flag off the list is empty, so the container is cleared and shown
         // with no buttons.
         if ((Boolean)flags.rttQuickReplies.get()) {
            ButtonSpec firstSpec = new ButtonSpec(2132018410, 2132018413, 2131231110);
            ButtonSpec secondSpec = new ButtonSpec(2132018409, 2132018412, 2131230882);
            ButtonSpec thirdSpec = new ButtonSpec(2132018411, 2132018414, 2131230883);
            buttonSpecList = ImmutableList.of(firstSpec, secondSpec, thirdSpec);
         } else {
            buttonSpecList = ImmutableList.of();
         }

         // Cleared first because setPrimary can run many times. Without this, each call would
         // append another full set of buttons.
         buttonContainer.removeAllViews();
         int count = buttonSpecList.size();

         for(int index = 0; index < count; ++index) {
            buttonContainer.addView(this.makeRttButton((ButtonSpec)buttonSpecList.get(index)));
         }

         buttonContainer.setVisibility(0);
      } else {
         buttonContainer.setVisibility(8);
      }

      RttOverflowMenu menu = this.overflowMenu;
      byte visibility;
      // The audio and add-call entries are GONE while the quick-reply row is shown and VISIBLE
      // otherwise. setButtonVisible can later change add-call again.
      if (true == showRttButtons) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      menu.audioButton.setVisibility(visibility);
      menu.addCallButton.setVisibility(visibility);
   }

   /**
    * Applies a call state update to the timer, the input field, the status texts and the hold
    * entry. The state is stored first so that setPrimary can use it later for the avatar.
    */
   @Override
   public final void setCallState(CallState3 state) {
      Logger5 logger = LOG;
      LogBuilder logBuilder = logger.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/rtt/impl/RttChatFragmentPeer", "setCallState", 622, "RttChatFragmentPeer.java");
      logBuilder.log("%s", state.toString());
      this.callState = state;
      // Later updates with code 4 skip this block because timerStarted stays true.
      if (!this.timerStarted && state.code == 4) {
         LogBuilder timerLog = logger.atInfo();
         timerLog.withInjectedLogSite("com/android/incallui/rtt/impl/RttChatFragmentPeer", "setCallState", 625, "RttChatFragmentPeer.java");
         timerLog.log("starting timer with base: %d", this.timerView.getBase());
         // Converts the wall-clock connect time into the elapsedRealtime base that Chronometer
         // counts from. Example: a call connected 30,000 ms ago with elapsedRealtime at 100,000
         // gives a base of 70,000, so the timer shows 0:30 at once.
         this.timerView.setBase(state.connectTimeMillis - System.currentTimeMillis() + SystemClock.elapsedRealtime());
         this.timerView.start();
         this.timerStarted = true;
         this.inputField.setVisibility(0);
         this.sendButton.setVisibility(0);
         this.inputField.setFocusableInTouchMode(true);
         // The keyboard is shown only when the field actually took focus.
         if (this.inputField.requestFocus()) {
            KeyboardUtils.showKeyboard(this.inputField);
         }

         ChatAdapter adapter = this.chatAdapter;
         adapter.timerActive = true;
         adapter.setSelectedPosition(0);
      }

      // Code 7 shows a status line built from the primary name stored by setPrimary. Any other
      // code hides it.
      if (state.code == 7) {
         this.callStateView.setText(this.peerActivity.getString(2132018432, this.primaryCallInfo.name));
         this.callStateView.setVisibility(0);
      } else {
         this.callStateView.setVisibility(8);
      }

      // Input is disabled for code 9, or for code 4 while the state is pending. statusView is
      // shown while input is disabled.
      boolean inputDisabled = false;
      if (state.code == 4) {
         if (state.isPending) {
            inputDisabled = true;
         }
      } else if (state.code == 9) {
         inputDisabled = true;
      }

      if (inputDisabled) {
         this.inputField.setEnabled(false);
         this.statusView.setVisibility(0);
      } else {
         // Focus and keyboard are requested only on the change from disabled to enabled, so
         // repeated enabled updates do not keep raising the keyboard.
         if (!this.inputField.isEnabled()) {
            this.inputField.setEnabled(true);
            if (this.inputField.requestFocus()) {
               KeyboardUtils.showKeyboard(this.inputField);
            }
         }

         this.statusView.setVisibility(8);
      }

      // The hold entry's checked state follows code 9. RttOverflowMenu ignores this until hold has
      // been enabled through setButtonEnabled.
      if (state.code == 9) {
         this.overflowMenu.setGroupChecked(true);
      } else {
         this.overflowMenu.setGroupChecked(false);
      }

      if (state.code == 11) {
         this.chatInputController.reset();
      }

   }

   @Override
   public final void dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
   }

   @Override
   public final Fragment2 getHostFragment() {
      return this.peerActivity;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // Keeps the send button disabled while the field is empty.
      if (TextUtils.isEmpty(editable)) {
         this.sendButton.setEnabled(false);
      } else {
         this.sendButton.setEnabled(true);
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   /**
    * Before the fragment is added, the info is only stored, because the on-hold view lookup needs
    * the fragment's view. Once the fragment is added, the stored value is cleared and the info is
    * applied directly.
    */
   @Override
   public final void setSecondary(SecondaryInfo info) {
      LogBuilder logBuilder = LOG.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/rtt/impl/RttChatFragmentPeer", "setSecondary", 603, "RttChatFragmentPeer.java");
      logBuilder.log("%s", ModeLookup.describe(info));
      if (!this.peerActivity.isAdded()) {
         this.secondaryCallInfo = info;
      } else {
         this.secondaryCallInfo = null;
         OnHoldView onHoldView = (OnHoldView)this.peerActivity.getView().findViewById(2131428304);
         if (info.isOnHold) {
            onHoldView.setSecondaryInfo(info);
            onHoldView.setAnimate(false);
            onHoldView.show();
         } else {
            onHoldView.hide();
         }

         RttOverflowMenu menu = this.overflowMenu;
         // Swap stays visible while the secondary call is on hold or swap has been enabled.
         // setButtonEnabled applies the same rule.
         menu.swapAvailable = info.isOnHold;
         byte visibility;
         if (!menu.swapEnabled && !menu.swapAvailable) {
            visibility = 8;
         } else {
            visibility = 0;
         }

         menu.swapButton.setVisibility(visibility);
      }
   }

   @Override
   public final void setEndCallEnabled(boolean visible) {
   }

   @Override
   public final void onDialpadVisibilityChange(boolean visible) {
   }

   @Override
   public final boolean isManageConferenceChecked() {
      return false;
   }

   @Override
   public final void updateSystemUiVisibility() {
   }

   @Override
   public final void setRecordVisible(boolean muted) {
      // The flag sets the checked state of the overflow mute button.
      this.overflowMenu.muteButton.setChecked(muted);
   }

   @Override
   public final int getPrimaryContainerId() {
      return 2131427972;
   }

   @Override
   public final void setPrimaryFragment(Optional optional) {
   }

   @Override
   public final void updateButtonStates() {
   }

   /**
    * Handles only swap, hold and merge; other button types are ignored. Hold also records
    * holdEnabled, which setGroupChecked needs before it touches the hold button.
    */
   @Override
   public final void setButtonEnabled(ButtonType buttonType, boolean enabled) {
      if (buttonType == ButtonType.BUTTON_SWAP) {
         RttOverflowMenu menu = this.overflowMenu;
         menu.swapEnabled = enabled;
         Button swapButton = menu.swapButton;
         byte visibility;
         // Example: enabled false while a secondary call is on hold still leaves swap VISIBLE.
         if (!enabled && !menu.swapAvailable) {
            visibility = 8;
         } else {
            visibility = 0;
         }

         swapButton.setVisibility(visibility);
      } else if (buttonType == ButtonType.BUTTON_HOLD) {
         RttOverflowMenu menu = this.overflowMenu;
         menu.holdEnabled = enabled;
         Button holdButton = menu.holdButton;
         byte visibility;
         if (true == enabled) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         holdButton.setVisibility(visibility);
      } else if (buttonType == ButtonType.BUTTON_MERGE) {
         Button mergeButton = this.overflowMenu.mergeButton;
         byte visibility;
         if (true == enabled) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         mergeButton.setVisibility(visibility);
      }

   }

   @Override
   public final void setButtonVisible(ButtonType buttonType, boolean visible) {
      // Only the add-call entry reacts: true gives VISIBLE and false gives GONE.
      if (buttonType == ButtonType.BUTTON_ADD_CALL) {
         Button addCallButton = this.overflowMenu.addCallButton;
         byte visibility;
         if (true != visible) {
            visibility = 8;
         } else {
            visibility = 0;
         }

         addCallButton.setVisibility(visibility);
      }

   }

   @Override
   public final void setHoldChecked(boolean visible) {
   }

   @Override
   public final void setSwapVisible(boolean visible) {
   }

   @Override
   public final void setConferenceEnabled(boolean visible) {
   }

   /**
    * Mirrors a CallAudioState into the overflow menu and into any popup built so far. The route
    * entry's label, icon and click behavior depend on whether Bluetooth is in the supported route
    * mask.
    */
   @Override
   public final void setAudioState(CallAudioState audioState) {
      LogBuilder logBuilder = LOG.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/rtt/impl/RttChatFragmentPeer", "setAudioState", 742, "RttChatFragmentPeer.java");
      logBuilder.log("audioState: %s", audioState);
      RttOverflowMenu menu = this.overflowMenu;
      boolean muted = audioState.isMuted();
      // audioButton's checked state follows the mute flag.
      menu.audioButton.setChecked(muted);
      RttOverflowMenu routeMenu = this.overflowMenu;
      // Bit 2 is CallAudioState.ROUTE_BLUETOOTH. The checks below test ROUTE_WIRED_HEADSET (4) and
      // ROUTE_SPEAKER (8) the same way.
      int bluetoothSupport = audioState.getSupportedRouteMask() & 2;
      int iconResId = 2131231082;
      int labelResId = 2132017291;
      boolean earpieceCheckable = true;
      String deviceName;
      boolean routeChecked;
      boolean toggleOnly;
      if (bluetoothSupport == 2) {
         if ((audioState.getRoute() & 2) == 2) {
            // A device name is looked up only when Bluetooth is supported here and an active
            // device is reported. Otherwise the default label stays.
            if (KeyboardUtils.isBluetoothSupported() && audioState.getActiveBluetoothDevice() != null) {
               deviceName = AudioRouteHolder.instance.getDeviceName(audioState.getActiveBluetoothDevice());
               routeChecked = true;
               toggleOnly = false;
            } else {
               deviceName = null;
               routeChecked = true;
               toggleOnly = false;
            }
         } else if ((audioState.getRoute() & 8) == 8) {
            labelResId = 2132017294;
            deviceName = null;
            routeChecked = true;
            iconResId = 2131231139;
            toggleOnly = false;
         } else {
            // When the route is neither Bluetooth, speaker nor wired, the fallback label and icon
            // are used and the route is not marked checked.
            if ((audioState.getRoute() & 4) == 4) {
               labelResId = 2132017292;
               deviceName = null;
               routeChecked = true;
               iconResId = 2131231103;
            } else {
               labelResId = 2132017293;
               deviceName = null;
               routeChecked = false;
               iconResId = 2131230885;
            }

            toggleOnly = false;
         }
      } else {
         // Without Bluetooth the route button only toggles the speaker.
         routeChecked = audioState.getRoute() == 8;
         labelResId = 2132017981;
         deviceName = null;
         iconResId = 2131231139;
         toggleOnly = true;
      }

      // Toggle-only mode clears the click listener and sets the button's menu field instead.
      // Multi-route mode does the reverse: OverflowUpgradeListener opens the route chooser, and
      // the menu link is cleared.
      if (toggleOnly) {
         routeMenu.routeButton.setChecked(routeChecked);
         routeMenu.routeButton.setOnClickListener(null);
         routeMenu.routeButton.menu = routeMenu;
      } else {
         if (deviceName != null) {
            // A found Bluetooth device name replaces the label resource.
            routeMenu.routeButton.setText(deviceName);
         } else {
            routeMenu.routeButton.setText(labelResId);
         }

         routeMenu.routeButton.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
         routeMenu.routeButton.setOnClickListener(new OverflowUpgradeListener(routeMenu));
         routeMenu.routeButton.menu = null;
      }

      AudioRoutePopup popup = this.popupMenu;
      if (popup != null) {
         // Each popup button compares the whole route value, so it is checked only when that route
         // alone is set. earpieceCheckable is always true here, so earpiece is checked exactly
         // when the route is 1 (ROUTE_EARPIECE).
         popup.bluetoothButton.setChecked(audioState.getRoute() == 2);
         popup.speakerButton.setChecked(audioState.getRoute() == 8);
         popup.wiredButton.setChecked(audioState.getRoute() == 4);
         popup.earpieceButton.setChecked(audioState.getRoute() != 1 ? false : earpieceCheckable);
      }

   }

   @Override
   public final void showNoteSentToast() {
   }

   @Override
   public final Fragment2 getFragment() {
      return this.peerActivity;
   }

   @Override
   public final void setRecordEnabled(boolean enabled) {
   }

   @Override
   public final void setVideoStateVisible(boolean enabled) {
   }

   @Override
   public final void setButtonsEnabled(boolean enabled) {
   }

   /**
    * Replaces the field text without sending it to the chat or the call, and places the cursor at
    * the end. The text must not be null, because its length is read.
    */
   public final void setInputText(String text) {
      this.ignoreTextChange = true;
      this.inputField.setText(text);
      this.inputField.setSelection(text.length());
      this.ignoreTextChange = false;
   }

   @Override
   public final String getCallId() {
      // Reads the call id from the fragment arguments under "call_id" and passes it through
      // Preconditions.checkNotNull before returning it.
      String callId = this.peerActivity.arguments.getString("call_id");
      Preconditions.checkNotNull(callId);
      return callId;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // Action 6 is EditorInfo.IME_ACTION_DONE. A non-empty field is logged and then sent by
      // clicking sendButton. The action is consumed even when the field is empty; other actions
      // return false so default handling applies.
      if (actionId == 6) {
         if (!TextUtils.isEmpty(this.inputField.getText())) {
            this.metrics.logPrimaryEvent(DialerEventType.RTT_KEYBOARD_SEND_BUTTON_CLICKED);
            this.sendButton.performClick();
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * When the selected entry is not editable, its prefix is added before the text reaches the
    * adapter. Example: typing "o" after "hell" gives start 4 and count 1, so the adapter receives
    * "hello" and the call receives "o". Nothing is sent when the resulting text is empty.
    */
   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      // The chat gets the whole current field text; the call gets only the newly inserted range.
      if (!this.ignoreTextChange) {
         ChatAdapter adapter = this.chatAdapter;
         String newText = text.toString();
         int selectedIndex = adapter.selectedIndex;
         ChatItem entry;
         // A negative selectedIndex means no entry is selected, so no prefix is applied.
         if (selectedIndex >= 0) {
            entry = (ChatItem)adapter.items.get(selectedIndex);
         } else {
            entry = null;
         }

         if (entry != null && !entry.isEditable) {
            newText = ChatItem.withPrefix(entry.getPrefix(), newText);
         }

         if (!TextUtils.isEmpty(newText)) {
            this.chatAdapter.addText(newText);
            this.chatInputController.append(text.subSequence(start, start + count).toString());
         }

      }
   }

   @Override
   public final void setAssistedDialingFragment(Optional optional) {
   }
}
