package unnamed;

/** Makes a {@link DataLoader}, which may use the registry's other loaders. */
public interface DataLoaderFactory {
  DataLoader build(DataLoaderRegistry registry);
}
