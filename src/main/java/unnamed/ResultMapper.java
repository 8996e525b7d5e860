package unnamed;

/** Runs a model's task and maps its outcome to the model's result. */
public interface ResultMapper {
  /** The model's result for the task's outcome. */
  Object apply(Object value);
}
