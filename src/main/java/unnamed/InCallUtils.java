/*
 * Static helpers for the in-call screens. They look up injected components from a Context, turn a
 * voicemail status into a phone account handle, drive a text input dialog's button and error line
 * by mode, and map small state codes. They also wire dialog button events and build keyframe
 * animators. Every animator builder goes through KeyframeListParser and differs only in its value
 * parser and in the scale factor passed.
 */
package unnamed;

import android.util.ArraySet;

import android.content.ComponentName;
import android.content.Context;
import android.telecom.PhoneAccountHandle;

import java.util.HashMap;
import java.util.List;

public final class InCallUtils {

    public InCallUtils() {
        new ArraySet();
        new HashMap<>();
    }


    public static InCallComponent getComponent(final Context context) {
        return (InCallComponent) ComponentLocator.get(context, InCallComponent.class);
    }

    /**
     * Returns null unless isValidPhoneAccount passes; otherwise the handle is built from the
     * flattened component name string and the account id.
     */
    public static PhoneAccountHandle toPhoneAccountHandle(final VoicemailStatus voicemailStatus) {
        if (!isValidPhoneAccount(voicemailStatus)) {
            return null;
        }
        return new PhoneAccountHandle(ComponentName.unflattenFromString(voicemailStatus.phoneAccountComponentName), voicemailStatus.phoneAccountId);
    }

    public static boolean isValidPhoneAccount(final VoicemailStatus voicemailStatus) {
        final int bitField = voicemailStatus.bitField;
        // Valid only when bits 4 and 8 of the bit field are both set and both strings are
        // non-empty. For example, a bit field of 12 with both strings present passes, while 8
        // fails.
        return (bitField & 0x8) != 0x0 && (bitField & 0x4) != 0x0 && (!voicemailStatus.phoneAccountComponentName.isEmpty() && !voicemailStatus.phoneAccountId.isEmpty());
    }

    public static void updateInputState(final int mode, final TextInputDialog dialog) {
        // Modes count from 1. Modes 1 and 3 change nothing, mode 2 enables the button for any
        // non-empty text, and mode 4 runs the dialog's validator. Every other value, including 0
        // and 5 upward, requires the text to equal expectedText.
        switch (mode - 1) {
            case 0: {
                return;
            }
            case 1: {
                dialog.setPositiveButtonEnabled(dialog.getInputText().length() > 0);
                return;
            }
            case 2: {
                return;
            }
            case 3: {
                final String input = dialog.getInputText();
                if (input.length() != 0) {
                    // A non-null result from validate is shown as the error and keeps the button
                    // off; null clears the error and enables the button. Empty input skips
                    // validation and just disables the button.
                    final CharSequence error = dialog.validate(input);
                    if (error != null) {
                        dialog.errorText.setText(error);
                        dialog.setPositiveButtonEnabled(false);
                        return;
                    }
                    dialog.errorText.setText((CharSequence)null);
                    dialog.setPositiveButtonEnabled(true);
                    return;
                }
                dialog.setPositiveButtonEnabled(false);
                return;
            }
            default: {
                if (dialog.getInputText().length() != 0) {
                    // Requires an exact, case-sensitive match; any mismatch disables the button
                    // and shows a fixed string resource as the error.
                    if (dialog.getInputText().equals(dialog.expectedText)) {
                        dialog.setPositiveButtonEnabled(true);
                        dialog.errorText.setText((CharSequence)null);
                        return;
                    }
                    dialog.setPositiveButtonEnabled(false);
                    dialog.errorText.setText(2132017571);
                    return;
                }
                dialog.setPositiveButtonEnabled(false);
            }
        }
    }

    public static VoicemailComponent getSecondaryComponent(final Context context) {
        return (VoicemailComponent) ComponentLocator.get(context, VoicemailComponent.class);
    }

    /**
     * Shifts 0, 1 and 2 up by one to 1, 2 and 3; every other input, such as -1 or 3, gives 0.
     */
    public static int mapStateCode(final int n) {
        switch (n) {
            default: {
                return 0;
            }
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
            case 2: {
                return 3;
            }
        }
    }

    /**
     * Registers listeners built around the given peer for the fragment's positive-button and
     * negative events.
     */
    public static void registerListeners(final Fragment2 baseFragment2, final CallerIdFeedbackDialogFragmentPeer callerIdFeedbackDialogFragmentPeer) {
        EventBus.register(baseFragment2, PositiveButtonClickedEvent.class, new PositiveButtonListener(callerIdFeedbackDialogFragmentPeer));
        EventBus.register(baseFragment2, NegativeEvent.class, new NegativeButtonListener(callerIdFeedbackDialogFragmentPeer));
    }

    public static KeyframeAnimator createDefaultAnimator(final AnimationReader reader, final AnimationComposition composition) {
        return createAnimator(reader, composition, true);
    }

    /**
     * When scaled is true the parser gets the screen dp scale, otherwise a fixed factor of 1.0.
     */
    public static KeyframeAnimator createAnimator(final AnimationReader reader, final AnimationComposition composition, final boolean scaled) {
        return new KeyframeAnimator(KeyframeListParser.parse(reader, composition, scaled ? ScaleUtils.getDpScale() : 1.0f, DefaultValueParser.INSTANCE));
    }

    public static PathAnimator createPathAnimator(final AnimationReader reader, final AnimationComposition composition) {
        return new PathAnimator(createFrameList(reader, composition, PathValueParser.INSTANCE));
    }

    /**
     * Fade and scale animators always pass the dp scale, unlike the builders that go through
     * createFrameList.
     */
    public static FadeAnimator createFadeAnimator(final AnimationReader reader, final AnimationComposition composition) {
        return new FadeAnimator(KeyframeListParser.parse(reader, composition, ScaleUtils.getDpScale(), FadeValueParser.INSTANCE));
    }

    public static ScaleAnimator createScaleAnimator(final AnimationReader reader, final AnimationComposition composition) {
        return new ScaleAnimator(KeyframeListParser.parse(reader, composition, ScaleUtils.getDpScale(), ScaleValueParser.INSTANCE));
    }

    public static SlideAnimator createSlideAnimator(final AnimationReader reader, final AnimationComposition composition) {
        return new SlideAnimator(createFrameList(reader, composition, SlideValueParser.INSTANCE));
    }

    public static IndexedAnimator createIndexedAnimator(final AnimationReader reader, final AnimationComposition composition, final int n) {
        return new IndexedAnimator(createFrameList(reader, composition, new IndexedValueParser(n)));
    }

    /**
     * Parses with a fixed factor of 1.0 and the given value parser; the path, slide and indexed
     * builders share it.
     */
    public static List createFrameList(final AnimationReader reader, final AnimationComposition composition, final ValueParser valueParser) {
        return KeyframeListParser.parse(reader, composition, 1.0f, valueParser);
    }
}
