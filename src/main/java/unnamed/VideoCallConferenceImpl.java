/*
 * Decides whether two calls may be merged into a conference and builds the dialog specs that allow
 * or refuse a merge, reading the calls from the CallList singleton and the limits from injected
 * providers. isSupported tests the primary and secondary calls for one-way video and for the
 * participant cap. The two spec builders return SUCCESS or a failure spec with a localized
 * message. loadSpecs reads the stored prompt flag asynchronously, and attachFragment shows the
 * prompt dialog, whose dismiss listener writes back through promptStore.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.telecom.VideoProfile;

import java.util.Optional;

public final class VideoCallConferenceImpl
        implements CallDetails {
    public static final Logger5 logger = Logger5.forClassName("com/android/incallui/video/videocallconference/impl/VideoCallConferenceImpl");
    /**
     * Supplies a Long that is read on each check and truncated with intValue to give the
     * participant cap.
     */
    private final BindingProvider maxParticipantsSupplier;
    /**
     * When true, one-way video blocks merging in isSupported. When false, createSizedDialogSpec
     * always succeeds.
     */
    private final BindingProvider videoMergeFlag;
    /**
     * Runs the final loadSpecs transform, separate from the store's own executor.
     */
    private final ListeningExecutorService executor;
    /**
     * Public so that AddCallPromptDismissListener can reach the store when saving the checkbox
     * choice.
     */
    public final AddCallPromptStore promptStore;

    public VideoCallConferenceImpl(
                final BindingProvider maxParticipantsSupplier,
                final BindingProvider videoMergeFlag,
                final ListeningExecutorService executor,
                final AddCallPromptStore promptStore) {
        this.maxParticipantsSupplier = maxParticipantsSupplier;
        this.videoMergeFlag = videoMergeFlag;
        this.executor = executor;
        this.promptStore = promptStore;
    }

    /**
     * True when the call reports isCancelled and VideoProfile does not find both transmit and
     * receive in its video state, as with audio-only or receive-only states.
     */
    private static boolean isOneWayVideo(final DialerCall dialerCall) {
        return dialerCall.isCancelled() && !VideoProfile.isBidirectional(dialerCall.getVideoState2());
    }

    /**
     * Only a conference can reach the cap. With a cap of 5, a conference with 5 or more child
     * calls returns true and logs its key, while a non-conference call always returns false.
     */
    private static boolean reachedMaximumParticipants(final DialerCall dialerCall, final int maxParticipants) {
        if (dialerCall.isConference() && dialerCall.childCalls.size() >= maxParticipants) {
            final LogBuilder log = (LogBuilder)VideoCallConferenceImpl.logger.atInfo();
            log.withLogSite("com/android/incallui/video/videocallconference/impl/VideoCallConferenceImpl", "reachedMaximumParticipants", 129, "VideoCallConferenceImpl.java");
            log.log("call %s reach the max size of participants", dialerCall.callKey);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isSupported() {
        final DialerCall primaryCall = CallList.getInstance().getPrimaryCall();
        final DialerCall secondaryCall = CallList.getInstance().getSecondaryCall();
        // A merge needs both a primary and a secondary call, so with one call or none there is
        // nothing to merge.
        if (primaryCall == null || secondaryCall == null) {
            final LogBuilder log = (LogBuilder)VideoCallConferenceImpl.logger.atInfo();
            log.withLogSite("com/android/incallui/video/videocallconference/impl/VideoCallConferenceImpl", "canMergeVideoCalls", 56, "VideoCallConferenceImpl.java");
            log.log("no multiple calls");
            return false;
        }
        // The one-way test runs only while the merge flag is on, and either call being one-way is
        // enough to refuse.
        if ((boolean)this.videoMergeFlag.a() && (isOneWayVideo(primaryCall) || isOneWayVideo(secondaryCall))) {
            final LogBuilder log = (LogBuilder)VideoCallConferenceImpl.logger.atInfo();
            log.withLogSite("com/android/incallui/video/videocallconference/impl/VideoCallConferenceImpl", "canMergeVideoCalls", 62, "VideoCallConferenceImpl.java");
            log.log("has 1-way video");
            return false;
        }
        final int intValue = ((Long)this.maxParticipantsSupplier.a()).intValue();
        // Each call is checked against the other as host. If the primary reports isCancelled, the
        // secondary's size is tested, and the reverse also applies. Example: with a cap of 5, a
        // primary that reports isCancelled and a secondary conference with 5 children gives false.
        if ((primaryCall.isCancelled() && reachedMaximumParticipants(secondaryCall, intValue)) || (secondaryCall.isCancelled() && reachedMaximumParticipants(primaryCall, intValue))) {
            final LogBuilder log = (LogBuilder)VideoCallConferenceImpl.logger.atInfo();
            log.withLogSite("com/android/incallui/video/videocallconference/impl/VideoCallConferenceImpl", "canMergeVideoCalls", 69, "VideoCallConferenceImpl.java");
            log.log("merging video call but the host has reached the maximum size");
            return false;
        }
        final LogBuilder log = (LogBuilder)VideoCallConferenceImpl.logger.atInfo();
        log.withLogSite("com/android/incallui/video/videocallconference/impl/VideoCallConferenceImpl", "canMergeVideoCalls", 73, "VideoCallConferenceImpl.java");
        log.log("can show merge");
        return true;
    }

    @Override
    public final ConferenceDialogSpec createDialogSpec(final Context context) {
        final DialerCall primaryCall = CallList.getInstance().getPrimaryCall();
        // Refuses only when the primary is a conference that reports isCancelled and whose child
        // count equals the cap exactly. With a cap of 5, 5 children fail and 6 succeed. A null
        // primary succeeds.
        if (primaryCall != null && primaryCall.isConference() && primaryCall.isCancelled() && primaryCall.childCalls.size() == ((Long)this.maxParticipantsSupplier.a()).intValue()) {
            final ConferenceDialogSpecBuilder builder = ConferenceDialogSpec.builder();
            builder.setSuccess(false);
            builder.setErrorMessage(Optional.of(context.getString(2132018668)));
            return builder.build();
        }
        return ConferenceDialogSpec.SUCCESS;
    }

    @Override
    public final ConferenceDialogSpec createSizedDialogSpec(final Context context, final int first, final int second) {
        // With the merge flag off, any pair of values succeeds without checking the calls.
        if (!(boolean)this.videoMergeFlag.a()) {
            return ConferenceDialogSpec.SUCCESS;
        }
        // With fewer than two calls there is no merge to refuse, so the result is SUCCESS.
        if (CallList.getInstance().getPrimaryCall() == null || CallList.getInstance().getSecondaryCall() == null) {
            final LogBuilder log = (LogBuilder)VideoCallConferenceImpl.logger.atInfo();
            log.withLogSite("com/android/incallui/video/videocallconference/impl/VideoCallConferenceImpl", "validateDisallowMergeOneWayVideo", 103, "VideoCallConferenceImpl.java");
            log.log("no multiple calls");
            return ConferenceDialogSpec.SUCCESS;
        }
        int messageId;
        // Only first equal to 3 can fail, and second values of 2 and 1 each pick a different
        // message. Example: first 3 with second 1 gives a failure spec with the second message,
        // while first 2 with any second succeeds.
        if (first == 3) {
            if (second == 2) {
                messageId = 2132018664;
            } else if (second == 1) {
                messageId = 2132018665;
            } else {
                messageId = 0;
            }
        } else {
            messageId = 0;
        }
        ConferenceDialogSpec spec;
        // A messageId of 0 means no message, so the failure spec is built only when a message was
        // chosen.
        if (messageId != 0) {
            final ConferenceDialogSpecBuilder builder = ConferenceDialogSpec.builder();
            builder.setSuccess(false);
            builder.setErrorMessage(Optional.of(context.getString(messageId)));
            spec = builder.build();
        } else {
            spec = ConferenceDialogSpec.SUCCESS;
        }
        return spec;
    }

    @Override
    public final ListenableFuture loadSpecs() {
        final AddCallPromptStore promptStore = this.promptStore;
        // Chains two transforms. The stored preferences are read and mapped to the boolean on the
        // store's executor, then passed to MergeableCallPredicate on this class's executor, so the
        // future yields a Boolean.
        return FutureTransforms.transform(FutureTransforms.transform(promptStore.dao.read(), DoNotShowPromptGetter.INSTANCE, promptStore.executor), MergeableCallPredicate.INSTANCE, this.executor);
    }

    @Override
    public final void attachFragment(final Fragment2 fragment2) {
        // Builds and shows a new cancelable dialog on each call, using the fragment only for its
        // context.
        final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(fragment2.getContext());
        alertDialogBuilder.setView(2131623970);
        alertDialogBuilder.setPositiveButton(2132018666, AddCallPromptOkListener.INSTANCE);
        alertDialogBuilder.setCancelable(true);
        final Dialog dialog = alertDialogBuilder.create();
        // The listener needs the dialog itself to find the checkbox, so it is attached after
        // create.
        dialog.setOnDismissListener(new AddCallPromptDismissListener(this, dialog));
        dialog.show();
    }
}
