package unnamed;

/** What is known of an account's voicemail greeting: its length. */
public final class GreetingDetails {
  /** The greeting's length as stored for the account; 0 when unknown. */
  public int length;
}
