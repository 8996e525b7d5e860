/*
 * Shows a call screening demo page configured by a CallScreenDemoUiConfig stored as serialized
 * bytes in the fragment arguments. newInstance writes the bytes. onCreateView parses them, fills
 * the title and body from resource ids, and shows at most one of two optional buttons: an audio
 * button when the config carries a voice message, or a help button when showHelpLink is set. Each
 * button gets a click listener built from this fragment and the state it needs.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.googlehelp.GoogleHelp;

public final class CallScreenDemoFragment extends Fragment2 {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/incallui/callscreen/impl/demo/CallScreenDemoFragment");
  private Button audioButton;
  private Button helpButton;
  public MediaPlayer mediaPlayer;
  /**
   * Created in onCreateView only when the config has a voice message; otherwise it stays null.
   */
  public CallbackRegistrar voiceAudioFile;

  public CallScreenDemoFragment() {}

  /**
   * Create the fragment through this method: onCreateView reads the "ui_config" bytes written here
   * and fails without them.
   */
  static CallScreenDemoFragment newInstance(CallScreenDemoUiConfig uiConfig) {
    Bundle args = new Bundle();
    args.putByteArray("ui_config", uiConfig.toByteArray());
    CallScreenDemoFragment fragment = new CallScreenDemoFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    CallScreenDemoUiConfig uiConfig;
    try {
      Bundle arguments = this.arguments;
      Preconditions.checkNotNull(arguments);
      uiConfig =
          (CallScreenDemoUiConfig)
              Codec.parseFrom(
                  CallScreenDemoUiConfig.DEFAULT_INSTANCE, arguments.getByteArray("ui_config"));
    } catch (ProtoParseException e) {
      // A parse failure is treated as a programming error, since only newInstance writes these
      // bytes.
      throw new AssertionError("Unable to parse CallScreenDemoUiConfig from args.");
    }
    // Example: a non-empty voice message together with showHelpLink true fails this check; either
    // one alone, or neither, passes.
    Preconditions.checkArgument(
        uiConfig.voiceAudioMessage.isEmpty() || !uiConfig.showHelpLink,
        "For the audio demo text and the help link, at most one can be set.");
    View rootView = inflater.inflate(2131624006, container, false);
    TextView title = (TextView) rootView.findViewById(2131427543);
    TextView promo = (TextView) rootView.findViewById(2131427541);
    audioButton = (Button) rootView.findViewById(2131427539);
    helpButton = (Button) rootView.findViewById(2131427542);
    title.setText(uiConfig.titleRes);
    promo.setText(uiConfig.bodyRes);
    if (uiConfig.voiceAudioMessage.isEmpty()) {
      // 8 is View.GONE; the 0 used below is View.VISIBLE.
      audioButton.setVisibility(8);
    } else {
      voiceAudioFile =
          CallbackRegistrar.create(
              requireContext(),
              "CallScreenoDemoFragment.getVoiceAudioMessageFile");
      audioButton.setVisibility(0);
      audioButton.setOnClickListener(new DemoAudioButtonClickListener(this, uiConfig));
    }
    if (!uiConfig.showHelpLink) {
      helpButton.setVisibility(8);
    } else {
      PrivacyTourController privacyTourController =
          CallScreenComponents.getDemoComponent(getContext()).getHelpLauncher();
      HelpThemeSettings themeSettings = new HelpThemeSettings();
      // The help theme takes the app's primary color and theme value 0.
      themeSettings.color = ClientInfoUtils.getColorPrimary(getContext());
      themeSettings.theme = 0;
      GoogleHelp helpConfig = GoogleHelp.a(privacyTourController.getFeatureName());
      helpConfig.q = Uri.parse(getContext().getString(2132017473));
      helpConfig.s = themeSettings;
      helpButton.setVisibility(0);
      // The listener receives both the controller and the prepared help configuration.
      helpButton.setOnClickListener(new HelpButtonClickListener(this, privacyTourController, helpConfig));
    }
    return rootView;
  }

}
