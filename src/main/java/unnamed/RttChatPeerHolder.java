package unnamed;

/** Holds the RTT chat peer for its audio route popup; no members are asked of it here. */
public class RttChatPeerHolder {}
