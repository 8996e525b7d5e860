package unnamed;

/** Redraws the voicemail list of its fragment when new contact information arrived. */
final class FragmentHolder2 implements ContactInfoCache.Listener {
  private final VisualVoicemailCallLogFragment fragment;

  public FragmentHolder2(VisualVoicemailCallLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onContactInfoChanged() {
    if (fragment.callLogAdapter != null) {
      fragment.callLogAdapter.n();
    }
  }
}
