/*
 * Stand-in for every remote server the app talks to (its backend, the remote config, Instagram,
 * Facebook pages, media hosts): a small HTTP server that serves files from a folder named when it
 * starts. "GET /a/b" serves folder/a/b; an absolute-URI (proxy) request "GET http://host/a/b" serves
 * folder/host/a/b. The query string is ignored; a folder serves its file named "index.*".
 * Usage: java stubs.StubServer FOLDER [PORT]
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public final class StubServer {
    private final HttpServer server;

    public StubServer(File folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String path = (uri.getHost() == null ? "" : "/" + uri.getHost()) + uri.getPath();
            File file = new File(folder, path);
            if (file.isDirectory()) {
                File[] index = file.listFiles((dir, name) -> name.startsWith("index."));
                file = index == null || index.length == 0 ? file : index[0];
            }
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : ("Not found: " + path).getBytes();
            exchange.getResponseHeaders().set("Content-Type", file.isFile() ? type(file.getName()) : "text/plain");
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    static String type(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "json": return "application/json";
            case "html": return "text/html; charset=utf-8";
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("Stub server on 127.0.0.1:" + s.port() + " serving " + args[0]);
    }
}
