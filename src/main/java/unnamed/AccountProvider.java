package unnamed;

/** Settings of a voicemail account, as the voicemail config source returns them. */
public interface AccountProvider {}
