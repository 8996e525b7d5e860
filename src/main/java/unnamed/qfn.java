package unnamed;

/** A write in a transaction. */
public interface qfn {
  void a(qfo transaction);
}
