package unnamed;

/** Writes to a database inside one transaction, which commits once it returns without error. */
public interface WriteAction {

  void execute(DatabaseTransaction transaction);
}
