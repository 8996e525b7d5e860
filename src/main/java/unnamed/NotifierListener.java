package unnamed;

/** Told when the contact info of a call, and then its photo, have been looked up. */
public interface NotifierListener {
  void onContactInfoComplete(String callId, CallDisplayInfo info);

  void onImageLoadComplete(String callId, CallDisplayInfo info);
}
