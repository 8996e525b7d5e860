/*
 * Supplies the demo host with three pages and their animation clips. The constructor builds one
 * RevelioDemoUiConfig per page and wraps each one in a RevelioDemoFragment. Only the first page
 * has a linkified description, and it gets an audio file name only when the default text provider
 * reports its message ready. getClip maps each page index to a frame range of the animation file
 * named in getSubtitle. setFrame stops a page's playing audio, and getFallbackImage supplies a
 * runnable that broadcasts the set-default-settings action.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;
import java.util.Optional;

/** Controller to manage Revelio demo animations. */
public final class RevelioDemoController implements AnimationDemoHost {

    private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/demo/RevelioDemoController");
    public final Context context;
    private final ActionTextProviderFactory configProvider;
    /**
     * Fixed order: voice demo, config demo, reject demo; the page numbers in getClip and the index
     * in setFrame both refer to this order.
     */
    private final ImmutableList pages;

    public RevelioDemoController(Context context, ActionTextProviderFactory configProvider) {
        this.context = context;
        this.configProvider = configProvider;
        // Text provider for an unknown call screen type; it is used only to decide whether page
        // one gets audio and which file name it uses.
        ActionTextProvider defaultTextProvider =
                configProvider.create(
                        CallScreenType.UNKNOWN);
        MessageBuilder builder = RevelioDemoUiConfig.DEFAULT_INSTANCE.n();
        // The same guard comes before every write to a builder's message in this constructor.
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        RevelioDemoUiConfig messageLite = (RevelioDemoUiConfig) builder.b;
        // Each field write is paired with its presence bit: 1 for the title, 2 for the
        // description, 4 for the linkify flag and 8 for the audio file name.
        messageLite.bitField0 |= 1;
        messageLite.titleResId = 2132018362;
        messageLite.bitField0 |= 2;
        messageLite.descriptionResId = 2132018361;
        messageLite.bitField0 |= 4;
        messageLite.linkifyDescription = true;
        // Without a ready message the audio file name keeps its empty default, so the fragment
        // attaches no click listener to its play button.
        if (defaultTextProvider.isRevelioMessageReady()) {
            String audioFileName = defaultTextProvider.getRevelioStartCallMessage();
            if (builder.c) {
                builder.l();
                builder.c = false;
            }
            RevelioDemoUiConfig messageLite2 = (RevelioDemoUiConfig) builder.b;
            // Throws NullPointerException if the provider returned null, before the presence bit
            // or field is set.
            audioFileName.getClass();
            messageLite2.bitField0 |= 8;
            messageLite2.audioFileName = audioFileName;
        }
        Fragment2 voiceDemo = RevelioDemoFragment.newInstance((RevelioDemoUiConfig) builder.build());
        // Pages two and three set only a title and a description, so they have no link and no
        // audio.
        MessageBuilder builder2 = RevelioDemoUiConfig.DEFAULT_INSTANCE.n();
        if (builder2.c) {
            builder2.l();
            builder2.c = false;
        }
        RevelioDemoUiConfig messageLite3 = (RevelioDemoUiConfig) builder2.b;
        messageLite3.bitField0 |= 1;
        messageLite3.titleResId = 2132018364;
        messageLite3.bitField0 |= 2;
        messageLite3.descriptionResId = 2132018363;
        Fragment2 configDemo = RevelioDemoFragment.newInstance((RevelioDemoUiConfig) builder2.build());
        MessageBuilder builder3 = RevelioDemoUiConfig.DEFAULT_INSTANCE.n();
        if (builder3.c) {
            builder3.l();
            builder3.c = false;
        }
        RevelioDemoUiConfig messageLite4 = (RevelioDemoUiConfig) builder3.b;
        messageLite4.bitField0 |= 1;
        messageLite4.titleResId = 2132018366;
        messageLite4.bitField0 |= 2;
        messageLite4.descriptionResId = 2132018365;
        Fragment2 rejectDemo = RevelioDemoFragment.newInstance((RevelioDemoUiConfig) builder3.build());
        this.pages = ImmutableList.of(voiceDemo, configDemo, rejectDemo);
    }

    @Override
    public final CharSequence getTitle() {
        return context.getString(2132018368);
    }

    @Override
    public final Optional getSubtitle() {
        AnimationInfoBuilder builder = AnimationInfo.builder();
        builder.fileName = "revelio_demo_animation.json";
        builder.useDefaultImageFolder();
        return Optional.of(builder.build());
    }

    @Override
    public final Optional getFrameImage(int i) {
        return Optional.empty();
    }

    @Override
    public final AnimationClip getClip(int page) {
        // The clips are contiguous ranges of one animation: page 0 covers frames 0 to 989 with a
        // 500 ms fade-in, page 1 covers 990 to 1259, and page 2 covers 1260 to 1354. Any other
        // page throws an AssertionError; page 3, for example, reports "No loop clips for page: 3".
        switch (page) {
            case 0:
                FadeConfigBuilder fadeConfigBuilder = AnimationClip.builder();
                fadeConfigBuilder.setStartFrame(0);
                fadeConfigBuilder.setEndFrame(989);
                fadeConfigBuilder.setFadeInDurationMillis(500L);
                return fadeConfigBuilder.build();
            case 1:
                FadeConfigBuilder fadeConfigBuilder2 = AnimationClip.builder();
                fadeConfigBuilder2.setStartFrame(990);
                fadeConfigBuilder2.setEndFrame(1259);
                return fadeConfigBuilder2.build();
            case 2:
                FadeConfigBuilder fadeConfigBuilder3 = AnimationClip.builder();
                fadeConfigBuilder3.setStartFrame(1260);
                fadeConfigBuilder3.setEndFrame(1354);
                return fadeConfigBuilder3.build();
            default:
                throw new AssertionError(String.format(Locale.US, "No loop clips for page: %d", page));
        }
    }

    @Override
    public final ImmutableList getAnimationSource() {
        return pages;
    }

    @Override
    public final void setFrame(int i) {
        LOGGER.atInfo().X("com/android/dialer/revelio/impl/demo/RevelioDemoController", "endDemo", 81, "RevelioDemoController.java").q("endDemo");
        // The index must be 0 to 2. The cast holds because every page is created by
        // RevelioDemoFragment.newInstance.
        RevelioDemoFragment fragment = (RevelioDemoFragment) pages.get(i);
        // A player that is not playing is left as it is, so it stays allocated on its fragment.
        if (fragment.mediaPlayer != null && fragment.mediaPlayer.isPlaying()) {
            RevelioDemoFragment.LOGGER.atInfo().X("com/android/dialer/revelio/impl/demo/RevelioDemoFragment", "stopPlayingDemoAudio", 165, "RevelioDemoFragment.java").q("stop playing audio");
            fragment.mediaPlayer.stop();
            fragment.mediaPlayer.release();
            fragment.mediaPlayer = null;
        }
    }

    @Override
    public final boolean isPlaying() {
        return true;
    }

    @Override
    public final Optional getFallbackImage() {
        // The runnable is returned without being run; the broadcast happens only when the host
        // runs it.
        return Optional.of(new SetDefaultSettingsRunnable(this));
    }
}
