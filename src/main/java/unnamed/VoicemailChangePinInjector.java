package unnamed;

/** What the activity component gives the voicemail PIN change activity: its peer. */
public interface VoicemailChangePinInjector {

  VoicemailChangePinActivityPeer changePinActivityPeer();
}
