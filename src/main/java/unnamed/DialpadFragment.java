package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Optional;

/**
 * The dialpad screen: the digits being dialled and the call buttons under them (the call button
 * with its wifi icon, the RTT button and the business messaging suggestion).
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
  /** The dialpad's own view, below which nothing of the fragment is drawn. */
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
  /** Set while the digits come from a carrier code and must not be changed by typing. */
  public boolean digitsLocked;
  /** Set when the slide-up animation must finish hiding the dialpad when it ends. */
  public boolean finishSlideUpPending;
  private boolean dialpadShown = true;

  public static boolean isAddCallMode(Intent intent) {
    return intent != null && intent.getBooleanExtra(EXTRA_ADD_CALL_MODE, false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = getContext();
    contactEventLogger = ComponentLocator.getAppComponent(context).getEventLogger();
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    digits = new EditText(context);
    digitsHolder = new DigitsHolder(digits);
    root.addView(digits);
    callButtonsPlaceholder = addButton(root, context);
    wifiIconView = addButton(root, context);
    rttButton = addButton(root, context);
    messagingSuggestView = addButton(root, context);
    messagingSuggestHint = addButton(root, context);
    callButtonsPlaceholder.show();
    applyWifiIconsConfig(WifiCallingIconsConfig.DEFAULT_INSTANCE);
    dialpadView = root;
    return root;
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
