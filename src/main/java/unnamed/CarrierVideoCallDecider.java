package unnamed;

/**
 * Decides whether a video call goes over the carrier: 2 places a carrier video call, 3 never
 * does, any other outcome keeps the app's own choice.
 */
public interface CarrierVideoCallDecider {
  int decide(CarrierVideoCallInput input);
}
