package host;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the spam protection server, on this machine's loopback address: it answers the
 * streaming method GetSpamNumbers over gRPC-Web (HTTP/1.1, length-prefixed frames) with the list
 * updates it was given, each one data frame, then a trailer frame with grpc-status 0. It keeps the
 * requests it got.
 */
final class SpamListServer implements AutoCloseable {
  static final String PATH = "/scooby.SpamProtectionService/GetSpamNumbers";

  private final HttpServer server;
  final List<byte[]> requests = new ArrayList<>();

  SpamListServer(List<byte[]> updates) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext(
        PATH,
        exchange -> {
          try (InputStream body = exchange.getRequestBody()) {
            DataInputStream in = new DataInputStream(body);
            in.readByte();
            byte[] request = new byte[in.readInt()];
            in.readFully(request);
            synchronized (requests) {
              requests.add(request);
            }
          }
          ByteArrayOutputStream answer = new ByteArrayOutputStream();
          DataOutputStream out = new DataOutputStream(answer);
          for (byte[] update : updates) {
            out.writeByte(0);
            out.writeInt(update.length);
            out.write(update);
          }
          byte[] trailers = "grpc-status:0\r\n".getBytes(StandardCharsets.US_ASCII);
          out.writeByte(0x80);
          out.writeInt(trailers.length);
          out.write(trailers);
          exchange.getResponseHeaders().set("Content-Type", "application/grpc-web+proto");
          exchange.sendResponseHeaders(200, answer.size());
          exchange.getResponseBody().write(answer.toByteArray());
          exchange.close();
        });
    server.start();
  }

  String host() {
    return server.getAddress().getAddress().getHostAddress();
  }

  int port() {
    return server.getAddress().getPort();
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
