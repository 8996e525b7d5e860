package unnamed;

/**
 * The call details that a component holds. Nothing here reads them through it, so it declares no
 * members.
 */
public interface CallDetailsModel {
}
