// Stand-in for the app's link server: a small HTTP server on 127.0.0.1 that answers GET /info
// with the link it was started with ({"link": "..."}), or with no link ({}).
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LinkServer {

    private LinkServer() {
    }

    /** Starts answering on 127.0.0.1:port; link may be null for "no link". */
    public static HttpServer start(int port, String link) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/info", exchange -> {
            String body = link == null ? "{}" : "{\"link\":\"" + link.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    /** java server.LinkServer PORT [LINK] */
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
        System.out.println("Link server on 127.0.0.1:" + args[0] + (args.length > 1 ? " with " + args[1] : " with no link"));
    }
}
