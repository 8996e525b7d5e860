package unnamed;

/**
 * The carrier channel value that CarrierChannel.b() gives to the call verifier's krz. No caller here reads its members.
 */
public final class cfl {}
