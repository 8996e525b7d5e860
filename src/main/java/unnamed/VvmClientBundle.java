/*
 * A mutable pair of a VvmStatusStore and an ImapConnection. Both fields are public and stay null
 * until assigned.
 */
package unnamed;

public final class VvmClientBundle {
    public VvmStatusStore helper;
    public ImapConnection store;
}
