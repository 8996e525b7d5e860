package unnamed;

/** Makes the machine learning model that a model task runs. */
public interface ModelFactory {}
