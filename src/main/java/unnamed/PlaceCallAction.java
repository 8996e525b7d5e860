/*
 * An Action2 that places a voice call through the row's CallHandler with the captured number,
 * ranking, callee id and voice display flag. When the row is a nearby-places contact, it first
 * logs NEARBY_PLACES_RESULT_CALLED through the factory's event logger, so the event is recorded
 * before the call is placed.
 */
package unnamed;

public final class PlaceCallAction implements Action2 {
  private final PhoneNumberActionFactory actionFactory;

  /**
   * Decides whether execute logs the extra nearby-places event.
   */
  private final boolean nearbyPlacesContact;

  private final CallHandler rowClickListener;

  private final String phoneNumber;

  private final int ranking;

  private final CalleeIdMessage calleeId;

  /**
   * Taken from WifiCallingIconsConfig.displayVoice at bind time and passed to placeCall unchanged.
   */
  private final boolean displayVoice;

  public PlaceCallAction(
      PhoneNumberActionFactory actionFactory,
      boolean nearbyPlacesContact,
      CallHandler rowClickListener,
      String phoneNumber,
      int ranking,
      CalleeIdMessage calleeId,
      boolean displayVoice) {
    this.actionFactory = actionFactory;
    this.nearbyPlacesContact = nearbyPlacesContact;
    this.rowClickListener = rowClickListener;
    this.phoneNumber = phoneNumber;
    this.ranking = ranking;
    this.calleeId = calleeId;
    this.displayVoice = displayVoice;
  }

  @Override
  public final void execute() {
    PhoneNumberActionFactory phoneNumberActionFactory = this.actionFactory;
    boolean nearbyPlaceContact  = this.nearbyPlacesContact;
    CallHandler rowClickListener  = this.rowClickListener;
    String phoneNumber  = this.phoneNumber;
    int ranking  = this.ranking;
    CalleeIdMessage calleeId  = this.calleeId;
    boolean displayVoice  = this.displayVoice;

    if (nearbyPlaceContact) {
      phoneNumberActionFactory.eventLogger.logPrimaryEvent(DialerEventType.NEARBY_PLACES_RESULT_CALLED);
    }
    rowClickListener.placeCall(phoneNumber, ranking, calleeId, displayVoice);
  }
}
