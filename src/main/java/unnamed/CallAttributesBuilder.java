package unnamed;

/** Builder for {@link CallAttributes}. */

public final class CallAttributesBuilder {

  /**
   * All fields start null. muted is a Boolean, so an unset value stays distinct from false.
   */
  public String callId;
  public AudioMode audioMode;
  public Boolean muted;
}
