package unnamed;

/** Logger of the flip-to-silence module. */
public interface FlipToSilenceLoggerHolder2 {

  /**
   * Both enabled-state functions log through this one logger.
   */
  Logger5 logger = Logger5.forClassName("com/android/dialer/fliptosilence/impl/FlipToSilenceModule");
}
