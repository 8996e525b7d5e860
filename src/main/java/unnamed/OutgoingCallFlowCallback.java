package unnamed;

/** Told about the prompts that an avatar session plays into an outgoing call. */
public interface OutgoingCallFlowCallback {}
