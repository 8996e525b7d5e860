package unnamed;

/** Can provide a source. */
public interface SourceProvider {

  /** @return the source. */
  FlagReader getSource();
}
