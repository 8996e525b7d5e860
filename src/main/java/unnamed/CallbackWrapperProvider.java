package unnamed;

/** An activity component that provides the activity's callback wrapper. */
public interface CallbackWrapperProvider {
  Tracer getCallbackWrapper();
}
