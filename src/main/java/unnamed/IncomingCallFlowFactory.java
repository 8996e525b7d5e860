/*
 * Creates an IncomingCallFlow from a channel type, a stream type, optional ids and a callback.
 */
package unnamed;

import java.util.Optional;

public interface IncomingCallFlowFactory {
    IncomingCallFlow create(ChannelType channelType, int streamType, Optional instanceId, IncomingCallFlowCallback incomingCallFlowCallback, Optional audioSessionId);
}
