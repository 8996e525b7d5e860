package unnamed;

/** Holder for the {@link VisualVoicemailCallLogFragment} fragment. */
public final class VoicemailFragmentHolder {

  /**
   * The reference is fixed at construction and never reassigned.
   */
  public final VisualVoicemailCallLogFragment fragment;

  public VoicemailFragmentHolder(VisualVoicemailCallLogFragment fragment) {
    this.fragment = fragment;
  }

}
