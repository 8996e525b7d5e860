package unnamed;

public abstract class em extends apx {
}
