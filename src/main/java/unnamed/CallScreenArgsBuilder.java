package unnamed;

/** Collects a {@link CallScreenArgs}; the screen manager checks that every value is set. */
public final class CallScreenArgsBuilder {
  public String dialerCallId;
  public String uniqueCallId;
  public Integer numberPresentation;
  public String number;
  public String countryIso;
  public Boolean voiceMailNumber;
  public Boolean videoCall;
  public Boolean activeRttCall;
  public Boolean conferenceCall;
  public CalleeIdMessage calleeId;
}
