package unnamed;

/** Whether a screened call may have its audio checked by the embedding spam classifier. */
public interface SpamDetectionEligibility {
  boolean isEligible();
}
