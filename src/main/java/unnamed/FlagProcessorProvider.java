package unnamed;

/** Gives the flag processor, when there is one. */
public interface FlagProcessorProvider {
  Maybe get();
}
