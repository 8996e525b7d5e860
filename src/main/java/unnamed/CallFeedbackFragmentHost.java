package unnamed;

/** Interface to be implemented by the host of the FeedbackChooserFragment. */
public interface CallFeedbackFragmentHost {
  public void onFragmentAttached(Fragment2 fragment);
}
