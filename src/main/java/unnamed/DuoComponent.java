package unnamed;

/** Video calling (Duo) services of an activity component. */
public interface DuoComponent {
}
