package unnamed;

/**
 * Where the verified call controller keeps the details of the current call. Nothing here reads
 * through it yet, so it declares no members.
 */
public interface CallDetailStore {
}
