package unnamed;

/** Injects the video calling (Duo) pieces of an activity. */
public interface DuoInjector {
}
