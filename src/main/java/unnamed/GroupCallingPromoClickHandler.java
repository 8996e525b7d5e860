/*
 * Handles a click on the group calling promotion. It casts the event to PromoClickedEvent, logs
 * the click event that matches the promo's flag (2 simple, 3 animated), and picks the matching
 * visual element. It then asks the Duo client from peer.tracer to launch the promo with that
 * element's name. Any other flag throws IllegalArgumentException, because such a promo should not
 * have been shown. A DuoKitException from the launch is logged, and the event is still reported as
 * consumed.
 */
package unnamed;

final class GroupCallingPromoClickHandler implements EventHandler {
  final VideoFabFragmentPeer peer;

  public GroupCallingPromoClickHandler(VideoFabFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final EventResult handle(Event2 rawEvent) {
    // A ClassCastException follows if this handler receives any other event type.
    PromoClickedEvent event = (PromoClickedEvent) rawEvent;
    VideoFabFragmentPeer peer = this.peer;
    LogBuilder logApi = (LogBuilder) VideoFabFragmentPeer.LOGGER.atInfo();
    logApi.withInjectedLogSite("com/android/dialer/videofab/impl/VideoFabFragmentPeer", "onGroupCallingPromoClickedEvent", 182,
      "VideoFabFragmentPeer.java");
    logApi.log("onGroupCallingPromoClickedEvent");
    VisualElement element;
    switch (event.promo.flag) {
      case 2:
        peer.contactsLoader.logPrimaryEvent(DialerEventType.VIDEO_FAB_GROUP_CALLING_PROMO_SIMPLE_CLICKED);
        element = VisualElement.VIDEO_FAB_SIMPLE_GROUP_CALLING_PROMO;
        break;
      case 3:
        peer.contactsLoader.logPrimaryEvent(DialerEventType.VIDEO_FAB_GROUP_CALLING_PROMO_ANIMATED_CLICKED);
        element = VisualElement.VIDEO_FAB_ANIMATED_GROUP_CALLING_PROMO;
        break;
      default:
        String promoFlag;
        // Builds a name for the error message: 1 becomes NONE, and every other remaining flag,
        // such as 0 or 4, is labelled ANIMATED.
        switch (event.promo.flag) {
          case 1:
            promoFlag = "NONE";
            break;
          case 2:
            promoFlag = "SIMPLE";
            break;
          default:
            promoFlag = "ANIMATED";
            break;
        }
        // The builder's capacity is the name length plus 38, the length of the fixed text; for
        // example, NONE gives 42.
        throw new IllegalArgumentException(
          new StringBuilder(String.valueOf(promoFlag).length() + 38).append("promo flag = ")
          .append(promoFlag).append(". it should not be shown.").toString());
    }
    try {
      // Keeps the DuoKitException catch below valid.
      if (false) {
        throw (DuoKitException) null;
      }
      DuoClientStub duoClient = (DuoClientStub) peer.tracer.get();
      DuoPromoRequest request = new DuoPromoRequest();
      request.promo = true;
      request.elementName = element.elementName;
      duoClient.launchPromo(request);
    }
    catch (DuoKitException e) {
      LogBuilder errorLogApi = (LogBuilder) VideoFabFragmentPeer.LOGGER.atSevere();
      errorLogApi.withCause(e);
      errorLogApi.withInjectedLogSite("com/android/dialer/videofab/impl/VideoFabFragmentPeer", "onGroupCallingPromoClickedEvent", 215,
        "VideoFabFragmentPeer.java");
      errorLogApi.log("DuoKit failed to launch.");
    }
    // CONSUMED is returned on both the success path and the logged-failure path.
    return EventResult.CONSUMED;
  }
}
