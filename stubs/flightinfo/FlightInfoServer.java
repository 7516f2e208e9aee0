// Stand-in for the flight-info API server, which is outside the project: answers from a data folder.
package flightinfo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * GET /flights/<fid> gives flights/<fid>.json and GET /airlines/<ICAO>.png gives
 * airlines/<ICAO>.png from the data folder, read on each request. Flights need the token.
 */
public class FlightInfoServer {
  private final HttpServer server;
  private final File dataDir;
  private final String token;

  private FlightInfoServer(HttpServer server, File dataDir, String token) {
    this.server = server;
    this.dataDir = dataDir;
    this.token = token;
  }

  // Port 0 takes any free port; url() tells which.
  public static FlightInfoServer start(int port, File dataDir, String token) {
    try {
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      FlightInfoServer flightInfoServer = new FlightInfoServer(server, dataDir, token);
      server.createContext("/flights/", flightInfoServer::flights);
      server.createContext("/airlines/", flightInfoServer::airlines);
      server.start();
      return flightInfoServer;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void flights(HttpExchange exchange) throws IOException {
    if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
      fail(exchange, 401);
      return;
    }
    serve(exchange, "flights", ".json", "application/json");
  }

  private void airlines(HttpExchange exchange) throws IOException {
    serve(exchange, "airlines", "", "image/png");
  }

  private void serve(HttpExchange exchange, String folder, String suffix, String type) throws IOException {
    String name = exchange.getRequestURI().getPath().substring(folder.length() + 2);
    File file = new File(new File(dataDir, folder), name + suffix);
    if (name.isEmpty() || name.contains("/") || !file.isFile()) {
      fail(exchange, 404);
      return;
    }
    byte[] body = Files.readAllBytes(file.toPath());
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream output = exchange.getResponseBody()) {
      output.write(body);
    }
  }

  private static void fail(HttpExchange exchange, int status) throws IOException {
    exchange.sendResponseHeaders(status, -1);
    exchange.close();
  }
}
