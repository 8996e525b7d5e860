package unnamed;

/** Opens the app's databases: each by its name, made from its schema on first use. */
public interface DatabaseFactory {
  ManagedDatabase create(String name, Schema schema);
}
