package unnamed;

/** Writes the data it has gathered into its store. */
public interface CallDataInserter {
  void insert();
}
