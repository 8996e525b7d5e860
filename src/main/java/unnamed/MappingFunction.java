package unnamed;

/** Picks the view binder for a row of a list. */
public interface MappingFunction {
  Object selectBinder(Object row);
}
