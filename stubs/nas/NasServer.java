// Stand-in for the NAS's HTTP share: serves a folder on loopback with Basic auth and index pages.
package nas;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.stream.Stream;

public class NasServer {
  private final HttpServer server;
  private final Path root;
  private final String authorization;

  /** Port 0 takes a free one. */
  public NasServer(int port, Path root, String user, String password) throws IOException {
    this.root = root.toAbsolutePath().normalize();
    this.authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password)
        .getBytes(StandardCharsets.UTF_8));
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    try (exchange) {
      if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
        exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"NAS\"");
        send(exchange, 401, "text/html", "<html><body>Authorization required</body></html>".getBytes());
        return;
      }
      String path = exchange.getRequestURI().getPath();
      Path target = root.resolve(path.substring(1)).normalize();
      if (!target.startsWith(root) || !Files.exists(target)) {
        send(exchange, 404, "text/html", "<html><body>Not found</body></html>".getBytes());
      } else if (Files.isDirectory(target)) {
        send(exchange, 200, "text/html; charset=UTF-8", index(path, target).getBytes(StandardCharsets.UTF_8));
      } else {
        String type = Files.probeContentType(target);
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(target));
      }
    }
  }

  /** An index page: sort links, the parent, then a link per folder ("NAME/") and per file. */
  private String index(String path, Path folder) throws IOException {
    StringBuilder html = new StringBuilder("<html><head><title>Index of ").append(path)
        .append("</title></head><body><h1>Index of ").append(path).append("</h1><pre>")
        .append("<a href=\"?C=N;O=D\">Name</a> <a href=\"?C=S;O=A\">Size</a>\n")
        .append("<a href=\"").append(path.equals("/") ? "/" : "../").append("\">Parent Directory</a>\n");
    try (Stream<Path> entries = Files.list(folder).sorted()) {
      for (Path entry : (Iterable<Path>) entries::iterator) {
        String name = entry.getFileName().toString();
        String slash = Files.isDirectory(entry) ? "/" : "";
        html.append("<a href=\"").append(URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"))
            .append(slash).append("\">").append(name).append(slash).append("</a>\n");
      }
    }
    return html.append("</pre></body></html>").toString();
  }

  private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().add("Content-Type", type);
    exchange.sendResponseHeaders(code, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** Arguments: port (0 for any free one), folder, user, password. */
  public static void main(String[] args) throws IOException {
    NasServer nas = new NasServer(Integer.parseInt(args[0]), Paths.get(args[1]), args[2], args[3]);
    System.out.println("NAS on 127.0.0.1:" + nas.port() + ", serving " + args[1]);
  }
}
