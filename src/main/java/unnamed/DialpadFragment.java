package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telecom.PhoneAccountHandle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.dialer.dialpadview.DialpadKeyButton;
import com.android.dialer.dialpadview.DialpadView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.List;
import java.util.Optional;

/**
 * The dialpad screen: the digits being dialled, the keys that type them and the call buttons under
 * them (the call button with its wifi icon, the RTT button and the business messaging
 * suggestion). The call button places the call through the precall activity. Codes act as they are
 * typed: the device-id code shows the device's IDs, a SIM contact code gives that contact's number
 * and an MMI code is checked against the device's codes. Opened by a dial intent, it starts with
 * the intent's number.
 */
public final class DialpadFragment extends Fragment2 {

  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/dialpadview/DialpadFragment");

  /** Intent extra that opens the dialpad to add a call to an ongoing one. */
  public static final String EXTRA_ADD_CALL_MODE = "add_call_mode";

  /** A call button that is shown or hidden as the call button properties say. */
  public static final class CallButtonView extends ExtendedFloatingActionButton {
    public CallButtonView(Context context) {
      super(context);
    }

    public void show() {
      setVisibility(View.VISIBLE);
    }

    public void hide() {
      setVisibility(View.GONE);
    }

    /** Hides the button until the next properties arrive. */
    public void reset() {
      hide();
    }

    public void setIcon(Drawable icon) {
      d(icon);
    }
  }

  /** Holds the digits field. */
  public static final class DigitsHolder {
    public final EditText digitsView;

    public DigitsHolder(EditText digitsView) {
      this.digitsView = digitsView;
    }
  }

  public EditText digits;
  /**
   * The see-through room above the dialpad, through which the screen behind shows and is touched:
   * the fragment's view less this room is the dialpad.
   */
  public View dialpadView;
  public DigitsHolder digitsHolder;
  public CallButtonView wifiIconView;
  public CallButtonView rttButton;
  public CallButtonView messagingSuggestView;
  public CallButtonView messagingSuggestHint;
  public CallButtonView callButtonsPlaceholder;
  public ContactEventLogger contactEventLogger;
  public DigitsTextListener textListener;
  public Optional<String> businessMessageText = Optional.empty();
  public boolean launchedFromDialIntent;
  /** Set on the pad opened for the activity's dial intent: only that pad takes the intent's number. */
  public boolean openedForIntent;
  /** Set while the digits come from a carrier code and must not be changed by typing. */
  public boolean digitsLocked;
  /** Set when the slide-up animation must finish hiding the dialpad when it ends. */
  public boolean finishSlideUpPending;
  private boolean dialpadShown = true;

  public static boolean isAddCallMode(Intent intent) {
    return intent != null && intent.getBooleanExtra(EXTRA_ADD_CALL_MODE, false);
  }

  /** The code that shows the device's IDs. */
  public static final String DEVICE_ID_CODE = "*#06#";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = getContext();
    contactEventLogger = ComponentLocator.getAppComponent(context).getEventLogger();
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(0xFFFFFFFF);
    digits = new EditText(context);
    digits.setId(R.id.digits);
    digits.setTextSize(28);
    digits.setGravity(android.view.Gravity.CENTER);
    digits.setShowSoftInputOnFocus(false);
    digitsHolder = new DigitsHolder(digits);
    root.addView(digits);
    DialpadView keys = new DialpadView(context);
    keys.setKeyClickListener(key -> digits.getText().append(((DialpadKeyButton) key).key));
    root.addView(keys, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    callButtonsPlaceholder = addButton(root, context);
    wifiIconView = addButton(root, context);
    wifiIconView.setId(R.id.dialpad_voice_call_button);
    wifiIconView.setOnClickListener(button -> placeCall());
    rttButton = addButton(root, context);
    messagingSuggestView = addButton(root, context);
    messagingSuggestHint = addButton(root, context);
    callButtonsPlaceholder.show();
    applyWifiIconsConfig(WifiCallingIconsConfig.DEFAULT_INSTANCE);
    // The fragment fills the screen under the toolbar, with the dialpad at its bottom.
    LinearLayout screen = new LinearLayout(context);
    screen.setOrientation(LinearLayout.VERTICAL);
    dialpadView = new View(context);
    screen.addView(dialpadView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    screen.addView(root);
    digits.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence text, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable text) {
            // Only typed codes act: not the number of a dial intent, nor digits restored with the view.
            if (isResumed() && !handleSpecialCode(text.toString()) && !handleSimContactCode(text.toString())) {
              checkMmiCode(text.toString());
            }
            refreshDigits();
          }
        });
    Intent intent = getActivity() == null || !openedForIntent ? null : getActivity().getIntent();
    if (intent != null && (Intent.ACTION_DIAL.equals(intent.getAction())
        || Intent.ACTION_VIEW.equals(intent.getAction()))) {
      launchedFromDialIntent = true;
      Uri data = intent.getData();
      if (data != null && "tel".equals(data.getScheme())) {
        digits.setText(data.getSchemeSpecificPart());
      }
    }
    return screen;
  }

  /** The SIM's contacts (abbreviated dialing numbers). */
  public static final Uri SIM_CONTACTS_URI = Uri.parse("content://icc/adn");

  /**
   * A SIM contact code, one to three digits and #, puts the number of the SIM contact at that
   * place (from 1) in the digits, once the SIM has been read. Returns whether the text was one.
   */
  public boolean handleSimContactCode(String text) {
    if (!text.matches("[0-9]{1,3}#") || text.startsWith("0")) {
      return false;
    }
    Context context = getActivity();
    DialCodeProvider dialCodes =
        ComponentLocator.get(context, CallScreenComponent.class).getDialCodeProvider();
    SimContactQueryHandler handler = new SimContactQueryHandler(context.getContentResolver(), dialCodes);
    ContactQueryCookie cookie =
        new ContactQueryCookie(Integer.parseInt(text.substring(0, text.length() - 1)) - 1, handler);
    ProgressDialog progress = new ProgressDialog(context);
    progress.setMessage(context.getText(R.string.sim_contacts_loading));
    progress.setIndeterminate(true);
    progress.setOnCancelListener(cookie);
    cookie.progressDialog = progress;
    // The code is taken from the digits; the contact's number takes its place.
    digits.getText().clear();
    cookie.setEditText(digits);
    List<PhoneAccountHandle> sims = PhoneAccountUtils.getSubscriptionPhoneAccountHandles(context);
    if (sims.size() > 1) {
      // With several SIMs the user picks the SIM whose contacts are read.
      AccountSelectionCallback listener =
          new PhoneAccountSelectionListener(dialCodes, context, handler, cookie);
      SimSelectionPrecallAction.showAccountChoice(
          context,
          sims,
          new AccountSelectionCallback() {
            @Override
            public void onAccountSelected(
                PhoneAccountHandle accountHandle, boolean setDefault, String callId) {
              progress.show();
              listener.onAccountSelected(accountHandle, setDefault, callId);
            }

            @Override
            public void onAccountNotFound(String callId) {
              listener.onAccountNotFound(callId);
            }
          });
      return true;
    }
    progress.show();
    dialCodes.handleSelection(handler, cookie, SIM_CONTACTS_URI);
    return true;
  }

  /**
   * A typed code that starts with * or # and ends with # is checked against the device's MMI codes
   * and the dialpad's own codes; a known code that conflicts with no carrier code is taken from
   * the digits.
   */
  public void checkMmiCode(String text) {
    if (text.length() < 3 || !(text.startsWith("*") || text.startsWith("#")) || !text.endsWith("#")) {
      return;
    }
    CallScreenComponent app = ComponentLocator.get(getContext(), CallScreenComponent.class);
    DialCodeProvider dialCodes = app.getDialCodeProvider();
    CallbackRegistrar.create(this, "DialpadFragment.mmiCode")
        .listen(
            getContext(),
            FutureTransforms.transform(
                app.mmiCodesProcessor().processMmiCode(text),
                new CodeValidationMapper(dialCodes, text),
                DirectExecutor.INSTANCE),
            new DialpadValidityListener(this),
            DialedCharsErrorHandler.instance);
  }

  /** The call button: calls the typed number; with no digits there is nothing to call. */
  public void placeCall() {
    String number = digits.getText().toString().trim();
    if (number.isEmpty()) {
      LOGGER.atInfo().log("no digits to call");
      return;
    }
    CallLogBuilder builder = CallIntent.newBuilder();
    builder.setNumber(number);
    CallStateUtil.startActivityFor(getActivity(), builder);
    digits.getText().clear();
  }

  /**
   * Acts on a special code as soon as it is typed: the device-id code shows a dialog with the ID
   * of each of the device's phone slots. Returns whether the text was such a code.
   */
  public boolean handleSpecialCode(String text) {
    if (!DEVICE_ID_CODE.equals(text)) {
      return false;
    }
    Context context = getActivity();
    TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
    LinearLayout rows = new LinearLayout(context);
    rows.setOrientation(LinearLayout.VERTICAL);
    int slots = Math.max(1, telephony.getActiveModemCount());
    for (int slot = 0; slot < slots; slot++) {
      String imei;
      String meid;
      try {
        imei = telephony.getImei(slot);
        meid = telephony.getMeid(slot);
      } catch (SecurityException e) {
        LOGGER.atWarning().withCause(e).log("no permission to read the device id");
        return true;
      }
      DeviceIdDialogHandler.addDeviceIdRow(
          context, rows, imei, String.valueOf(slot + 1), meid, true);
    }
    new AlertDialog.Builder(context)
        .setTitle(R.string.device_id_title)
        .setView(rows)
        .setPositiveButton(android.R.string.ok, null)
        .show();
    return true;
  }

  private static CallButtonView addButton(LinearLayout root, Context context) {
    CallButtonView button = new CallButtonView(context);
    button.hide();
    root.addView(button);
    return button;
  }

  public boolean isDialpadShown() {
    return dialpadShown;
  }

  /** The cursor shows only while there are digits on a shown dialpad. */
  public void refreshDigits() {
    digits.setCursorVisible(dialpadShown && !TextUtils.isEmpty(digits.getText()));
  }

  /** Ends the slide up: the dialpad is hidden. */
  public void finishSlideUp() {
    finishSlideUpPending = false;
    dialpadShown = false;
    View view = getView();
    if (view != null) {
      view.setVisibility(View.GONE);
    }
  }

  /** Shows the call button with the icon and description for {@code iconsConfig}. */
  public void applyWifiIconsConfig(WifiCallingIconsConfig iconsConfig) {
    callButtonsPlaceholder.reset();
    rttButton.hide();
    messagingSuggestView.hide();
    messagingSuggestHint.hide();
    wifiIconView.setIcon(getWifiIconDrawable(iconsConfig));
    wifiIconView.setContentDescription(getWifiIconDescription(iconsConfig));
    wifiIconView.show();
  }

  public Drawable getWifiIconDrawable(WifiCallingIconsConfig iconsConfig) {
    return getContext().getDrawable(iconsConfig.displayVoice ? R.drawable.ic_wifi_call : R.drawable.ic_call);
  }

  public CharSequence getWifiIconDescription(WifiCallingIconsConfig iconsConfig) {
    String template = getString(iconsConfig.displayVoice ? R.string.a11y_favorite_wifi_call : R.string.a11y_favorite_call);
    return TextUtils.expandTemplate(template, digits.getText());
  }
}
