package unnamed;

/** A read in a transaction; returns what it read, or throws what failed it. */
public interface qfm {
  Object a(qfo transaction) throws Exception;
}
