package unnamed;

/**
 * Places the calls that a search result row offers (the search fragment does this): a voice call,
 * a carrier video call or a Duo video call to the row's number. The ranking is the row's position,
 * for logging.
 */
public interface CallHandler {
  void placeCall(String phoneNumber, int ranking, CalleeIdMessage calleeId, boolean displayVoice);

  void placeCarrierVideoCall(String phoneNumber, int ranking, boolean displayVideo);

  void placeDuoVideoCall(String phoneNumber);
}
