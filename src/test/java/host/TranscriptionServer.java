package host;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the voicemail transcription server (a speech-to-text engine, not rebuilt) on the
 * loopback address: {@code POST /transcriptions} takes a voicemail's audio and answers the id of
 * its transcript, {@code GET /transcriptions/ID} answers the transcript: the words that the test
 * says the audio holds; audio it doesn't know has no transcript (404).
 */
final class TranscriptionServer implements AutoCloseable {
  private final HttpServer server;
  private final Map<String, String> words = new HashMap<>();
  private final List<byte[]> received = new ArrayList<>();

  TranscriptionServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/transcriptions", exchange -> {
      String path = exchange.getRequestURI().getPath();
      byte[] answer;
      int code = 200;
      synchronized (this) {
        if (exchange.getRequestMethod().equals("POST")) {
          received.add(exchange.getRequestBody().readAllBytes());
          answer = String.valueOf(received.size() - 1).getBytes(StandardCharsets.UTF_8);
        } else {
          int id = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
          String text = id < received.size() ? words.get(Arrays.toString(received.get(id))) : null;
          code = text == null ? 404 : 200;
          answer = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        }
      }
      exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
      exchange.getResponseBody().write(answer);
      exchange.close();
    });
    server.start();
  }

  /** The words that the audio holds. */
  synchronized void says(byte[] audio, String text) {
    words.put(Arrays.toString(audio), text);
  }

  /** The address the app's setting names. */
  String address() {
    return "127.0.0.1:" + server.getAddress().getPort();
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
