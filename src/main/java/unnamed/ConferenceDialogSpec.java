/*
 * Value object pairing a success flag with an optional error message. Its toString labels it a
 * ValidationResult. builder() presets success=true and an empty message, and SUCCESS is built that
 * way. equals and hashCode both use the two fields, so equal specs hash equally.
 */
package unnamed;

import java.util.Optional;

public final class ConferenceDialogSpec {
    public static final ConferenceDialogSpec SUCCESS;
    /**
     * Left null by the no-arg constructor; equals and hashCode call methods on it and so need a
     * non-null value.
     */
    public Optional errorMessage;
    private boolean success;

    public ConferenceDialogSpec() {
        super();
    }

    public ConferenceDialogSpec(final boolean success, final Optional errorMessage) {
        super();
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public static ConferenceDialogSpecBuilder builder() {
        final ConferenceDialogSpecBuilder conferenceDialogSpecBuilder = new ConferenceDialogSpecBuilder(null);
        conferenceDialogSpecBuilder.setSuccess(true);
        conferenceDialogSpecBuilder.setErrorMessage(Optional.empty());
        return conferenceDialogSpecBuilder;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean equals = true;
        boolean b;
        if (o == this) {
            b = true;
        } else {
            b = false;
            if (o instanceof ConferenceDialogSpec) {
                final ConferenceDialogSpec conferenceDialogSpec = (ConferenceDialogSpec)o;
                b = false;
                if (success == conferenceDialogSpec.success) {
                    b = (errorMessage.equals(conferenceDialogSpec.errorMessage) && equals);
                }
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        int n;
        // 1231 and 1237 are the hash codes Boolean uses for true and false. For success=true the
        // result is (1231 ^ 1000003) * 1000003 ^ errorMessage.hashCode(), since 0xF4243 is
        // 1000003.
        if (true != success) {
            n = 1237;
        }
        else {
            n = 1231;
        }
        return (n ^ 0xF4243) * 1000003 ^ errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        final boolean success = this.success;
        final String value = String.valueOf(errorMessage);
        // 46 covers the fixed text (25 + 15 + 1 = 41 characters) plus the 5 of "false", so only
        // the message length is added.
        final StringBuilder sb = new StringBuilder(value.length() + 46);
        sb.append("ValidationResult{success=");
        sb.append(success);
        sb.append(", errorMessage=");
        sb.append(value);
        sb.append("}");
        return sb.toString();
    }

    static {
        // builder() already sets success to true, so SUCCESS is a successful spec with an empty
        // error message.
        final ConferenceDialogSpecBuilder builder = builder();
        builder.setSuccess(true);
        SUCCESS = builder.build();
    }
}
