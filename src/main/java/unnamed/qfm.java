package unnamed;

/** A read in a transaction; returns what it read. */
public interface qfm {
  Object a(qfo transaction);
}
