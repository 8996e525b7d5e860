/*
 * Shows one demo page described by a RevelioDemoUiConfig passed through the fragment arguments.
 * newInstance serializes the config into the arguments. onCreateView parses it back and uses it to
 * set the title, the description (optionally linkified through PrivacyTourHelper) and the play
 * button. The public mediaPlayer and callbackRegistrar fields are shared with
 * PlayDemoAudioClickListener, PlayDemoAudioCallback and RevelioDemoController, which create, use
 * and release the player.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/** Describes to the user what the feature is, how its used to help them. */
public final class RevelioDemoFragment extends Fragment2 {

    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/demo/RevelioDemoFragment");
    private Button playButton;
    /**
     * Created only in onCreateView when the config names an audio file; the play click listener
     * reads it.
     */
    public CallbackRegistrar callbackRegistrar;
    /**
     * Null until the first playback, and set back to null when RevelioDemoController.setFrame
     * stops playing audio.
     */
    public MediaPlayer mediaPlayer;

    static RevelioDemoFragment newInstance(RevelioDemoUiConfig uiConfig) {
        Bundle bundle = new Bundle();
        // Stored as serialized bytes under "ui_config", the key that onCreateView reads.
        bundle.putByteArray("ui_config", uiConfig.toByteArray());
        RevelioDemoFragment rpcFragment = new RevelioDemoFragment();
        rpcFragment.setArguments(bundle);
        return rpcFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        RevelioDemoUiConfig uiConfigDeserialised;
        try {
            Bundle args = this.arguments;
            // Only arguments set by newInstance are expected; a fragment created any other way
            // fails this check.
            Preconditions.checkNotNull(args);
            uiConfigDeserialised = (RevelioDemoUiConfig) Codec.parseFrom(RevelioDemoUiConfig.DEFAULT_INSTANCE, args.getByteArray("ui_config"), ExtensionRegistryHolder.getInstance());
        } catch (ProtoParseException e) {
            // A parse failure becomes an AssertionError, so the view is never built from a partial
            // config.
            throw new AssertionError("Unable to parse RevelioDemoUiConfig from args.");
        }
        View view = inflater.inflate(2131624249, container, false);
        TextView titleView = (TextView) view.findViewById(2131428267);
        this.playButton = view.findViewById(2131428264);
        titleView.setText(uiConfigDeserialised.titleResId);
        TextView descriptionView = view.findViewById(2131428266);
        if (!uiConfigDeserialised.linkifyDescription) {
            descriptionView.setText(uiConfigDeserialised.descriptionResId);
        } else {
            String description = getContext().getString(uiConfigDeserialised.descriptionResId);
            PrivacyTourHelper privacyTour = RevelioUtils.getRevelioDemoComponent(getContext()).getPrivacyTour();
            Activity2 activity = getActivity();
            Preconditions.checkNotNull(activity);
            descriptionView.setText(privacyTour.linkifyPrivacyText(new FeedbackClient(activity), description));
            // LinkMovementMethod lets the clickable span in the linkified text respond to taps.
            descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // An empty name, which is the default, means this page has no audio: no registrar is
        // created and no listener is attached.
        if (uiConfigDeserialised.audioFileName.isEmpty()) {
            playButton.setVisibility(8);
        } else {
            this.callbackRegistrar = CallbackRegistrar.create(getChildFragmentManager(), "RevelioDemoFragment.getVoiceAudioMessageFile");
            playButton.setVisibility(0);
            playButton.setOnClickListener(new PlayDemoAudioClickListener(this, uiConfigDeserialised));
        }
        return view;
    }
}
