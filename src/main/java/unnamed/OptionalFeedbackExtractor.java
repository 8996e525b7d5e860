/*
 * Shared stateless function that turns an Optional feedback result into its value, or into the
 * default AccountInfoMessage when the Optional is empty.
 */
package unnamed;

import java.util.Optional;

final class OptionalFeedbackExtractor implements Function {
    static final Function INSTANCE = new OptionalFeedbackExtractor();

    private OptionalFeedbackExtractor() {
    }

    @Override
    public final Object apply(Object optional) {
        return (AccountInfoMessage) ((Optional) optional).orElse(AccountInfoMessage.DEFAULT_INSTANCE);
    }
}
