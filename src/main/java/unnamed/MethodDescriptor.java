package unnamed;

/**
 * Stand-in for the RPC library's method descriptor: names one method of a remote service. Each
 * service's methods are either small classes implementing this, or are built once with {@link
 * #newBuilder()} from a full name made by {@link #generateFullMethodName}. No call leaves the
 * device in this build (see {@link ChannelHandle}).
 */
public interface MethodDescriptor {
  /** "service/method", e.g. "scooby.SpamProtectionService/GetCallerInfo". */
  NetworkUrlSanitizer getFullMethodName();

  /** The service the method belongs to; null when not known. */
  default ServiceDescriptor getServiceDescriptor() {
    return null;
  }

  /** Whether the call has no side effects, so it may be retried freely. */
  default boolean isSafe() {
    return false;
  }

  /** Reads the method's responses from their wire bytes; null when not known. */
  default MessageMarshaller getResponseMarshaller() {
    return null;
  }

  static MethodDescriptorBuilder newBuilder() {
    return new MethodDescriptorBuilder();
  }

  /** Joins a service's full name and a method name into the method's full name. */
  static String generateFullMethodName(String fullServiceName, String methodName) {
    return fullServiceName + "/" + methodName;
  }
}
