package unnamed;

/** A write in a transaction. */
public interface TableWriteFunction {
  void a(TableTransaction transaction);
}
