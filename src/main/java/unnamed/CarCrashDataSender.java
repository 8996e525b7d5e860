package unnamed;

/** Sends data back to the Safetyhub. */
public interface CarCrashDataSender {

  // Sends car crash related data back to the Safetyhub, using the call passed in.
  void sendDataBack(DialerCall disconnectedCall);
}
