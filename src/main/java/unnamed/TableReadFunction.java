package unnamed;

/** A read in a transaction; returns what it read, or throws what failed it. */
public interface TableReadFunction {
  Object a(TableTransaction transaction) throws Exception;
}
