package unnamed;

/** An open trace section; closing it ends the section. */
public interface TraceHandle extends AutoCloseable {
  @Override
  void close();
}
