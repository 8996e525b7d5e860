/*
 * Handles a press on a contact's video call icon. It builds a call intent for the contact's
 * number, with call extras carrying source code 25. It then reads two bits of the device's video
 * calling availability and one bit of the contact's carrier presence. When all three are set, it
 * starts a carrier video call. Otherwise it starts a Duo call tagged with the visual element for
 * the contact's card type. In both paths a click event is logged by contact type, and the event is
 * reported as consumed.
 */
package unnamed;

import android.content.Context;

final class VideoCallIconClickHandler implements EventHandler {
  final VideoFabFragmentPeer peer;

  public VideoCallIconClickHandler(VideoFabFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final EventResult handle(Event2 rawEvent) {
    VideoCallIconEvent event = (VideoCallIconEvent) rawEvent;
    VideoFabFragmentPeer peer = this.peer;
    LogBuilder logApi = (LogBuilder) VideoFabFragmentPeer.LOGGER.atInfo();
    logApi.withInjectedLogSite("com/android/dialer/videofab/impl/VideoFabFragmentPeer", "onVideoCallIconPressedEvent", 225,
      "VideoFabFragmentPeer.java");
    logApi.log("onVideoCallIconPressedEvent");
    VideoFabContactModel contact = event.contact;
    CallLogBuilder callIntentBuilder = CallIntent.newBuilder();
    callIntentBuilder.setNumber(contact.number);
    MessageBuilder extrasBuilder = CallExtras.DEFAULT_INSTANCE.newBuilder();
    // A builder still marked built is copied and unmarked before its instance is written to
    // directly below.
    if (extrasBuilder.isBuilt) {
      extrasBuilder.copyOnWrite();
      extrasBuilder.isBuilt = false;
    }
    CallExtras callExtras = (CallExtras) extrasBuilder.instance;
    callExtras.sourceCode = 25;
    // Bit 1 of bitField0_ is the presence bit for sourceCode, so the value written above is
    // recorded as set.
    callExtras.bitField0_ |= 1;
    callIntentBuilder.setCallSpecificAppData((CallExtras) extrasBuilder.build());
    // Only the lowest bit of carrierPresence is kept; for example, 3 gives 1 and 2 gives 0.
    int calleeReachable = contact.carrierPresence & 1;
    // Bits 1 and 2 of the availability are read separately. With 3 both are set; with 1 only the
    // first is set, and that alone does not allow a carrier call.
    int capabilities = CallUtil.getVideoCallingAvailability(peer.context);
    int carrierVideoCallingEnabled = capabilities & 1;
    boolean z = (capabilities & 2) == 2;
    LogBuilder capabilityLogApi = (LogBuilder) VideoFabFragmentPeer.LOGGER.atInfo();
    capabilityLogApi.withInjectedLogSite("com/android/dialer/videofab/impl/VideoFabFragmentPeer", "canPlaceCarrierVideoCall", 289,
      "VideoFabFragmentPeer.java");
    capabilityLogApi.log("isCarrierVideoCallingEnabled=%b, canRelyOnCarrierVideoPresence=%b, calleeReachable=%b",
      carrierVideoCallingEnabled == 1, z, calleeReachable == 1);
    // For example, availability 3 with presence 1 takes this branch, while availability 3 with
    // presence 0 falls through to the Duo path.
    if (carrierVideoCallingEnabled != 0 && z && calleeReachable != 0) {
      switch (contact.contactType) {
        // Type 0 throws before any call starts; types other than 0, 1 and 2 log nothing here but
        // still get the carrier call.
        case 0:
          throw new NullPointerException();
        case 1:
          peer.contactsLoader.logPrimaryEvent(DialerEventType.VIDEO_FAB_STARTED_VILTE_CALL_WITH_SUGGESTED_CONTACT);
          break;
        case 2:
          peer.contactsLoader.logPrimaryEvent(DialerEventType.VIDEO_FAB_STARTED_VILTE_CALL_WITH_SEARCH_RESULT_CONTACT);
          break;
        default:
          break;
      }
      Context context = peer.fragment.getContext();
      callIntentBuilder.setIsVideoCall(true);
      // The carrier path uses video call type 2, and the Duo path below uses 3.
      callIntentBuilder.setVideoCallType(2);
      CallStateUtil.startActivityFor(context, callIntentBuilder);
      return EventResult.CONSUMED;
    }
    VisualElement element;
    switch (contact.contactType) {
      case 0:
        throw new NullPointerException();
      case 1:
        peer.contactsLoader.logPrimaryEvent(DialerEventType.VIDEO_FAB_STARTED_DUO_CALL_WITH_SUGGESTED_CONTACT);
        element = VisualElement.VIDEO_FAB_SUGGESTED_CONTACT_CARD;
        break;
      case 2:
        peer.contactsLoader.logPrimaryEvent(DialerEventType.VIDEO_FAB_STARTED_DUO_CALL_WITH_SEARCH_RESULT_CONTACT);
        element = VisualElement.VIDEO_FAB_SEARCH_RESULT_CONTACT_CARD;
        break;
      default:
        // On the Duo path, types other than 0, 1 and 2 fail here with their source name in the
        // message, and no call is started.
        String contactType = ActionMappingUtils.sourceName(contact.contactType);
        throw new IllegalArgumentException(new StringBuilder(contactType.length() + 23).append("invalid contact type = ").append(contactType).toString());
    }
    Context context = peer.fragment.getContext();
    callIntentBuilder.setVideoCallType(3);
    callIntentBuilder.duoSource = element;
    CallStateUtil.startActivityFor(context, callIntentBuilder);
    return EventResult.CONSUMED;
  }
}
