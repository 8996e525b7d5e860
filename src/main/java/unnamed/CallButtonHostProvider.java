package unnamed;

/** The entry point that gives the in-call buttons' presenter. */
public interface CallButtonHostProvider {
  CallButtonHost getCallButtonHost();
}
