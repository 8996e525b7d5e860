package unnamed;

/**
 * Stand-in for the RPC library's call helpers. This build has no network transport for the
 * app's online services, so a unary call does not reach its server: it fails at once with
 * {@link ChannelHandle.UnavailableException}, as a call on a channel without connection does.
 */
public final class ClientCalls {
  private ClientCalls() {}

  public static ListenableFuture futureUnaryCall(ClientCall call, Object request) {
    if (request == null) {
      return Futures.immediateFailedFuture(new NullPointerException("request"));
    }
    return Futures.immediateFailedFuture(
        new ChannelHandle.UnavailableException(call.channel.target, call.method));
  }

  /**
   * Starts a call whose server answers with a stream. An observer that wants it first gets the
   * call. On a plain-HTTP channel the call goes out, on its own thread, as gRPC-Web: the request is
   * POSTed to http://target/service/method in one length-prefixed frame, and each data frame of the
   * answer goes to {@link StreamObserver#c}, until a trailer frame whose grpc-status ends the stream ({@link
   * StreamObserver#b} on 0, else {@link StreamObserver#a}). Any other channel has no transport: the call fails at once.
   */
  public static void asyncServerStreamingCall(ClientCall call, Object request, StreamObserver observer) {
    if (observer instanceof ClientResponseObserver) {
      ((ClientResponseObserver) observer).d(new StreamingCallHandle(call));
    }
    if (!call.channel.plaintext) {
      observer.a(new ChannelHandle.UnavailableException(call.channel.target, call.method));
      return;
    }
    Thread thread =
        new Thread(() -> streamOverHttp(call, request, observer), "rpc " + call.method);
    thread.setDaemon(true);
    thread.start();
  }

  private static void streamOverHttp(ClientCall call, Object request, StreamObserver observer) {
    MethodDescriptor method = call.method;
    try {
      java.net.HttpURLConnection connection =
          (java.net.HttpURLConnection)
              new java.net.URL(
                      "http://" + call.channel.target + "/" + method.getFullMethodName().value)
                  .openConnection();
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/grpc-web+proto");
      if (call.callOptions.deadlineNanos != null) {
        // The call's deadline bounds the connection and each read.
        long leftMillis = (call.callOptions.deadlineNanos - System.nanoTime()) / 1_000_000L;
        int timeout = (int) Math.max(1L, Math.min(Integer.MAX_VALUE, leftMillis));
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
      }
      byte[] body = ((Codec) request).toByteArray();
      try (java.io.DataOutputStream out =
          new java.io.DataOutputStream(connection.getOutputStream())) {
        out.writeByte(0);
        out.writeInt(body.length);
        out.write(body);
      }
      if (connection.getResponseCode() != 200) {
        java.io.InputStream error = connection.getErrorStream();
        try {
          if (error != null) {
            error.close();
          }
        } finally {
          connection.disconnect();
        }
        throw new java.io.IOException("HTTP status " + connection.getResponseCode());
      }
      try (java.io.DataInputStream in =
          new java.io.DataInputStream(
              new java.io.BufferedInputStream(connection.getInputStream()))) {
        for (int flags = in.read(); flags != -1; flags = in.read()) {
          byte[] frame = new byte[in.readInt()];
          in.readFully(frame);
          if ((flags & 0x80) == 0) {
            observer.c(method.getResponseMarshaller().parse(new java.io.ByteArrayInputStream(frame)));
            continue;
          }
          String trailers = new String(frame, java.nio.charset.StandardCharsets.US_ASCII);
          java.util.regex.Matcher status =
              java.util.regex.Pattern.compile("(?i)grpc-status:\\s*(\\d+)").matcher(trailers);
          if (status.find() && !status.group(1).equals("0")) {
            throw new java.io.IOException("grpc-status " + status.group(1) + ": " + trailers.trim());
          }
          break;
        }
      }
      observer.b();
    } catch (java.io.IOException | RuntimeException e) {
      observer.a(new ChannelHandle.UnavailableException(call.channel.target, method, e));
    }
  }
}
