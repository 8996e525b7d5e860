package unnamed;

import java.util.function.Consumer;

/** A logging call kept for later: {@link #accept} replays it on the {@link Logger2} it is given. */
public interface LogAction extends Consumer<Object> {}
