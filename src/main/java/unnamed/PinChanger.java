package unnamed;

/** Changes the voicemail PIN of one account and keeps the PIN rules the carrier sent. */
public interface PinChanger {

  /** Changes the PIN on the server; the future gives the result code. */
  ListenableFuture changePin(String oldPin, String newPin);

  /** Keeps the current PIN, or clears it with null once the user has set their own. */
  void setOldPin(String oldPin);

  /** The kept PIN, if any. */
  java.util.Optional getOldPin();

  PinLength getPinLength();
}
