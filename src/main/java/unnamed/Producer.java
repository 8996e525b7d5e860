package unnamed;

/**
 * Makes a value on demand and hands it back as a {@link ProducedValue}: the value, or the failure
 * that stopped it.
 */
public interface Producer {
  ProducedValue produce();
}
