package unnamed;

/** SKELETON tail2 */
public interface CallDetailsActivityInjector {
}
