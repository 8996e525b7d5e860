/*
 * Maps a Long call id to a new builder started from the default NotificationConfig instance,
 * shared through one static instance.
 */
package unnamed;

import java.util.function.Function;

final class NewCallMetadataFunction implements Function {
    static final Function instance = new NewCallMetadataFunction();

    private NewCallMetadataFunction() {
    }

    @Override
    public final Object apply(Object o) {
        Long id = (Long) o;
        return NotificationConfig.DEFAULT_INSTANCE.newBuilder();
    }
}
