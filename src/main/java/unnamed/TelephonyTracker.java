package unnamed;

/** The call screen's view of the phone's call state, handed out by the app's component. */
public interface TelephonyTracker {}
