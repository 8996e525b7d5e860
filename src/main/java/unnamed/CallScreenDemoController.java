/*
 * Drives the four-page call screen demo. All four page fragments are built once, in the
 * constructor. Each page index maps to frame ranges of one animation file. For each page,
 * getFrameImage gives the transition clip into the page and getClip gives the loop clip played on
 * it. The ranges tile without gaps: 0-66, 66-154, 154-253, 253-279, 279-339, 339-377, 377-436,
 * 436-474. setFrame stops the chosen page's audio and dismisses the promotion.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

/**
 * Controller for CallScreen demo pages.
 */
public final class CallScreenDemoController implements AnimationDemoHost {

    private static final Logger5 logTag = Logger5.forClassName("com/android/incallui/callscreen/impl/demo/CallScreenDemoController");
    private final Context context;
    private final CallScreenPromotion demoPageProvider;
    private final ImmutableList pages;
    private final ActionTextProviderFactory callScreenSettingsProvider;

    public CallScreenDemoController(Context context,
                                    ActionTextProviderFactory callScreenSettingsProvider,
                                    CallScreenPromotion demoPageProvider) {
        this.context = context;
        this.callScreenSettingsProvider = callScreenSettingsProvider;
        // A single provider, created for the UNKNOWN call screen type, supplies the audio messages
        // for both pages two and three.
        ActionTextProvider callScreenSettings = callScreenSettingsProvider
                .create(CallScreenType.UNKNOWN);
        // List position is the page index that getClip, getFrameImage and setFrame rely on, so
        // reordering these calls would pair pages with the wrong clips.
        pages = ImmutableList.of(pageOne(), pageTwo(callScreenSettings), pageThree(callScreenSettings), pageFour());

        this.demoPageProvider = demoPageProvider;
    }

    @Override
    public CharSequence getTitle() {
        return context.getString(R.string.callscreen_demo_title);
    }

    @Override
    public ImmutableList getAnimationSource() {
        return pages;
    }

    /**
     * frameNumber is used as a page index into pages, so a value outside 0 to 3 throws
     * IndexOutOfBoundsException before anything else happens.
     */
    @Override
    public void setFrame(int frameNumber) {
        LogBuilder logBuilder = (LogBuilder) logTag.atInfo();
        logBuilder.withLogSite("com/android/incallui/callscreen/impl/demo/CallScreenDemoController", "endDemo", 102,
                "CallScreenDemoController.java");
        logBuilder.log("endDemo");
        CallScreenDemoFragment fragment2 = (CallScreenDemoFragment) pages.get(frameNumber);
        MediaPlayer mediaPlayer = fragment2.mediaPlayer;
        // The player is stopped, released and cleared only while it is playing. Otherwise it is
        // left as it is.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            fragment2.mediaPlayer.stop();
            fragment2.mediaPlayer.release();
            fragment2.mediaPlayer = null;
        }
        // The promotion is dismissed on every call, whether or not audio was stopped.
        demoPageProvider.onDismiss();

    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public Optional getFallbackImage() {
        return Optional.empty();
    }

    /**
     * The animation info names the JSON asset shared by all pages and uses the default image
     * folder.
     */
    @Override
    public Optional getSubtitle() {
        AnimationInfoBuilder builder = AnimationInfo.builder();
        builder.fileName = "call_screen_demo_animation.json";
        builder.useDefaultImageFolder();
        return Optional.of(builder.build());
    }

    /**
     * Each loop clip starts where the same page's transition ends, and ends where the next page's
     * transition starts. For example, page 1 transitions over 154-253 and loops over 253-279, and
     * page 2's transition starts at 279. Any index other than 0 to 3 throws AssertionError.
     */
    @Override
    public AnimationClip getClip(int pageIndex) {
        switch (pageIndex) {
            case 0:
                FadeConfigBuilder builder = AnimationClip.builder();
                builder.setStartFrame(66);
                builder.setEndFrame(154);
                return builder.build();
            case 1:
                FadeConfigBuilder builder2 = AnimationClip.builder();
                builder2.setStartFrame(253);
                builder2.setEndFrame(279);
                return builder2.build();
            case 2:
                FadeConfigBuilder builder3 = AnimationClip.builder();
                builder3.setStartFrame(339);
                builder3.setEndFrame(377);
                return builder3.build();
            case 3:
                FadeConfigBuilder builder4 = AnimationClip.builder();
                builder4.setStartFrame(436);
                builder4.setEndFrame(474);
                return builder4.build();
            default:
                throw new AssertionError(
                        String.format(Locale.US, "No loop clip for page: %d", pageIndex));
        }
    }

    /**
     * Only page 0 starts from frame 0 with a 500 ms fade-in. The other transitions play without a
     * fade.
     */
    @Override
    public Optional getFrameImage(int pageIndex) {
        switch (pageIndex) {
            case 0:
                FadeConfigBuilder builder = AnimationClip.builder();
                builder.setStartFrame(0);
                builder.setEndFrame(66);
                builder.setFadeInDurationMillis(500L);
                return Optional.of(builder.build());
            case 1:
                FadeConfigBuilder builder2 = AnimationClip.builder();
                builder2.setStartFrame(154);
                builder2.setEndFrame(253);
                return Optional.of(builder2.build());
            case 2:
                FadeConfigBuilder builder3 = AnimationClip.builder();
                builder3.setStartFrame(279);
                builder3.setEndFrame(339);
                return Optional.of(builder3.build());
            case 3:
                FadeConfigBuilder builder4 = AnimationClip.builder();
                builder4.setStartFrame(377);
                builder4.setEndFrame(436);
                return Optional.of(builder4.build());
            default:
                throw new AssertionError(
                        String.format(Locale.US, "No transition clip for page: %d", pageIndex));
        }
    }

    /**
     * When the builder was already built, copyOnWrite runs and the flag is cleared before the
     * instance is changed, so the built message is left untouched. Each presenceBits bit marks a
     * field as set: 1 title, 2 body, 4 voiceAudioMessage, 8 showHelpLink. This page has 1|2 = 3.
     */
    private CallScreenDemoFragment pageOne() {
        MessageBuilder builder = CallScreenDemoUiConfig.DEFAULT_INSTANCE.newBuilder();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CallScreenDemoUiConfig config = (CallScreenDemoUiConfig) builder.instance;
        config.presenceBits |= 1;
        config.titleRes = R.string.callscreen_demo_page_1_title;
        config.presenceBits |= 2;
        config.bodyRes = R.string.callscreen_demo_page_1_body;

        return CallScreenDemoFragment.newInstance((CallScreenDemoUiConfig) builder.build());
    }

    /**
     * The guard is repeated before the second change to the same instance. requireNonNull makes a
     * null start-call message throw, which aborts the controller's constructor. The bits end as
     * 1|2|4 = 7.
     */
    private CallScreenDemoFragment pageTwo(ActionTextProvider actionTextProvider) {
        MessageBuilder builder = CallScreenDemoUiConfig.DEFAULT_INSTANCE.newBuilder();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CallScreenDemoUiConfig config = (CallScreenDemoUiConfig) builder.instance;
        config.presenceBits |= 1;
        config.titleRes = R.string.callscreen_demo_page_2_title;
        config.presenceBits |= 2;
        config.bodyRes = R.string.callscreen_demo_page_2_body;
        String demoAudioMessage = actionTextProvider.getStartCallMessage();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CallScreenDemoUiConfig messageConfig = (CallScreenDemoUiConfig) builder.instance;
        Objects.requireNonNull(demoAudioMessage);
        messageConfig.presenceBits |= 4;
        messageConfig.voiceAudioMessage = demoAudioMessage;
        return CallScreenDemoFragment.newInstance((CallScreenDemoUiConfig) builder.build());
    }

    /**
     * Same as pageTwo, except that the audio text is the provider's general follow-up text, with
     * bits again 7.
     */
    private CallScreenDemoFragment pageThree(ActionTextProvider actionTextProvider) {
        MessageBuilder builder = CallScreenDemoUiConfig.DEFAULT_INSTANCE.newBuilder();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CallScreenDemoUiConfig config = (CallScreenDemoUiConfig) builder.instance;
        config.presenceBits |= 1;
        config.titleRes = R.string.callscreen_demo_page_3_title;
        config.presenceBits |= 2;
        config.bodyRes = R.string.callscreen_demo_page_3_body;
        String demoAudioMessage = actionTextProvider.getGeneralFollowUpText();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CallScreenDemoUiConfig messageConfig = (CallScreenDemoUiConfig) builder.instance;
        Objects.requireNonNull(demoAudioMessage);
        messageConfig.presenceBits |= 4;
        messageConfig.voiceAudioMessage = demoAudioMessage;

        return CallScreenDemoFragment.newInstance((CallScreenDemoUiConfig) builder.build());
    }

    /**
     * This page has no audio message and shows the help link, with bits 1|2|8 = 11.
     */
    private CallScreenDemoFragment pageFour() {
        MessageBuilder builder = CallScreenDemoUiConfig.DEFAULT_INSTANCE.newBuilder();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CallScreenDemoUiConfig config = (CallScreenDemoUiConfig) builder.instance;
        config.presenceBits |= 1;
        config.titleRes = R.string.callscreen_demo_page_4_title;
        config.presenceBits |= 2;
        config.bodyRes = R.string.callscreen_demo_page_4_body;
        config.presenceBits |= 8;
        config.showHelpLink = true;
        return CallScreenDemoFragment.newInstance((CallScreenDemoUiConfig) builder.build());
    }

}
