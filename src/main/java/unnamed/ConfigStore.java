package unnamed;

/** The store of the simulator's settings, handed to its state at start. */
public interface ConfigStore {
}
