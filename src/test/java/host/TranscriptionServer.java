package host;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the voicemail transcription server (a speech-to-text engine, not rebuilt) on the
 * loopback address, over HTTPS with a certificate for 127.0.0.1 that the JDK's keytool makes and
 * the app's connections trust while it runs: {@code POST /transcriptions} takes a voicemail's
 * audio and answers the id of its transcript, {@code GET /transcriptions/ID} answers the
 * transcript: the words that the test says the audio holds (202, not ready yet, as many times as
 * the test says first); audio it doesn't know has no transcript (404).
 */
final class TranscriptionServer implements AutoCloseable {
  private final HttpsServer server;
  private final SSLSocketFactory previousTrust = HttpsURLConnection.getDefaultSSLSocketFactory();
  private final Map<String, String> words = new HashMap<>();
  private final List<byte[]> received = new ArrayList<>();
  private int notReady;

  TranscriptionServer() throws IOException, GeneralSecurityException, InterruptedException {
    File keys = File.createTempFile("transcription", ".p12");
    keys.delete();
    keys.deleteOnExit();
    char[] password = "transcription".toCharArray();
    Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
        "-keystore", keys.getPath(), "-storepass", new String(password), "-keyalg", "RSA",
        "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1").inheritIO().start();
    if (keytool.waitFor() != 0) {
      throw new IOException("keytool failed");
    }
    KeyStore store = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(keys)) {
      store.load(in, password);
    }
    KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keyManagers.init(store, password);
    TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    trust.init(store);
    SSLContext tls = SSLContext.getInstance("TLS");
    tls.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
    server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(tls));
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
          code = text == null ? 404 : notReady-- > 0 ? 202 : 200;
          answer = text == null || code == 202 ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        }
      }
      exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
      exchange.getResponseBody().write(answer);
      exchange.close();
    });
    server.start();
    HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
  }

  /** The words that the audio holds. */
  synchronized void says(byte[] audio, String text) {
    words.put(Arrays.toString(audio), text);
  }

  /** How many asks for a transcript are answered that it is not ready yet. */
  synchronized void notReadyFor(int asks) {
    notReady = asks;
  }

  /** The address the app's setting names. */
  String address() {
    return "127.0.0.1:" + server.getAddress().getPort();
  }

  @Override
  public void close() {
    HttpsURLConnection.setDefaultSSLSocketFactory(previousTrust);
    server.stop(0);
  }
}
