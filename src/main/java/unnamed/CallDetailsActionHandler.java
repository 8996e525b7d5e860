/*
 * Handles IntHolder events from the details screen by logging the chosen call-back action and
 * starting an outgoing call through CallStateUtil. The event value picks the kind of call. Every
 * branch reads the number from the peer's CallDetailsMessage, using the default
 * CallDetailsMessage2 when none is set.
 */
package unnamed;

import android.content.Context;

final class CallDetailsActionHandler implements EventHandler {
    final CallDetailsFragmentPeer peer;

    public CallDetailsActionHandler(CallDetailsFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final EventResult handle(Event2 action) {
        Context context;
        CallLogBuilder builder2;
        CallDetailsFragmentPeer peer = this.peer;
        // The value is shifted down by one. A value of 1 selects case 0 (video call back), 2
        // selects case 1 (video call with video call type 3 and a call-details source), and any
        // other value, such as 0 or 3, falls to the voice call.
        switch(((IntHolder)action).value - 1) {
            case 0: {
                peer.contactEventLogger.logPrimaryEvent(DialerEventType.CALL_DETAILS_IMS_VIDEO_CALL_BACK);
                context = peer.fragment.getContext();
                builder2 = CallIntent.newBuilder();
                CallDetailsMessage2 callInfo2 = peer.callDetailsMessage.c;
                // With no call info set, the default instance supplies the number, so a call is
                // still started.
                if(callInfo2 == null) {
                    callInfo2 = CallDetailsMessage2.DEFAULT_INSTANCE;
                }
                builder2.setNumber(callInfo2.number);
                // All three branches use initiation type 11; only the video flags, the video call
                // type and assisted dialing differ.
                builder2.setInitiationType(11);
                builder2.setIsVideoCall(true);
                CallStateUtil.startActivityFor(context, builder2);
                break;
            }
            case 1: {
                peer.contactEventLogger.logPrimaryEvent(DialerEventType.CALL_DETAILS_LIGHTBRINGER_CALL_BACK);
                context = peer.fragment.getContext();
                builder2 = CallIntent.newBuilder();
                CallDetailsMessage2 callInfo2 = peer.callDetailsMessage.c;
                if(callInfo2 == null) {
                    callInfo2 = CallDetailsMessage2.DEFAULT_INSTANCE;
                }
                builder2.setNumber(callInfo2.number);
                builder2.setInitiationType(11);
                builder2.setVideoCallType(3);
                builder2.duoSource = VisualElement.CALL_HISTORY_CALL_DETAILS;
                builder2.setIsVideoCall(true);
                CallStateUtil.startActivityFor(context, builder2);
                break;
            }
            default: {
                peer.contactEventLogger.logPrimaryEvent(DialerEventType.CALL_DETAILS_VOICE_CALL_BACK);
                CallLogBuilder builder = CallIntent.newBuilder();
                CallDetailsMessage2 callInfo = peer.callDetailsMessage.c;
                if(callInfo == null) {
                    callInfo = CallDetailsMessage2.DEFAULT_INSTANCE;
                }
                String number = String.valueOf(callInfo.number);
                builder.setNumber(new String(number));
                builder.setInitiationType(11);
                // Assisted dialing is allowed only for the voice call, and only when the message's
                // d flag is true.
                if(peer.callDetailsMessage.d) {
                    builder.setAllowAssistedDial(true);
                }
                CallStateUtil.startActivityFor(peer.fragment.getContext(), builder);
            }
        }
        // Every value is reported as handled, including ones that fall through to the default
        // voice call.
        return EventResult.HANDLED;
    }
}
