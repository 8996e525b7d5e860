/*
 * Declares one operation that builds an incoming call flow for a channel.
 */
package unnamed;

import java.util.Optional;

public interface AvatarSessionFactory {

  IncomingCallFlow createSession(ChannelType channelType, int sessionType, Optional listener, IncomingCallFlowCallback callback, Optional audioSourceListener);
}
