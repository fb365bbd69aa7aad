// Stand-in for the app's notes server, run with `java stubs/NotesServer.java [port]` (JDK only).
// It answers from stubs/server/: the four list APIs from data.tsv, the chapter PDFs from files/, the
// policy page at / and /generate_204, so that, as the JVM's HTTP proxy, it stands in for the
// internet check. It prints the root address that the setting class10notes.server takes.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotesServer {
    static final Path DIR = Path.of(System.getProperty("user.dir"), "stubs", "server");

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080), 0);
        server.createContext("/", NotesServer::handle);
        server.start();
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        switch (path) {
            case "/generate_204" -> send(exchange, 204, null, null);
            case "/" -> send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(DIR.resolve("policy.html")));
            case "/apincert/getSubject25102021" -> json(exchange, "subject", "subject", form.get("cid"));
            case "/apishobitclass10/getSubject" -> json(exchange, "subject", "subject", "shobit");
            case "/apincert/getChapter25102021" -> json(exchange, "chap", "chapter", form.get("sid"));
            case "/apishobitclass10/getChapter" -> json(exchange, "chap", "chapter", form.get("subID"));
            default -> {
                Path file = DIR.resolve("files").resolve(path.substring(1)).normalize();
                if (path.endsWith(".pdf") && file.startsWith(DIR.resolve("files")) && Files.isRegularFile(file)) {
                    pdf(exchange, Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        }
    }

    /** The whole file, or the part that a "Range: bytes=first-[last]" header asks for. */
    static void pdf(HttpExchange exchange, byte[] pdf) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range == null || !range.matches("bytes=\\d+-\\d*")) {
            send(exchange, 200, "application/pdf", pdf);
            return;
        }
        String[] bounds = range.substring(6).split("-", -1);
        int first = Integer.parseInt(bounds[0]);
        int last = bounds[1].isEmpty() ? pdf.length - 1 : Math.min(Integer.parseInt(bounds[1]), pdf.length - 1);
        if (first > last) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + pdf.length);
            send(exchange, 416, null, null);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + pdf.length);
        send(exchange, 206, "application/pdf", Arrays.copyOfRange(pdf, first, last + 1));
    }

    /** {"data":{key:[...]}} of the data.tsv rows of that kind under that parent. */
    static void json(HttpExchange exchange, String key, String kind, String parent) throws IOException {
        String prefix = kind.equals("subject") ? "s" : "c";
        List<String> items = new ArrayList<>();
        for (String line : Files.readAllLines(DIR.resolve("data.tsv"))) {
            String[] row = line.split("\t");
            if (row.length == 4 && row[0].equals(kind) && row[1].equals(parent)) {
                items.add("{\"" + prefix + "id\":" + quote(row[2]) + ",\"" + prefix + "name\":" + quote(row[3]) + "}");
            }
        }
        String body = "{\"data\":{\"" + key + "\":[" + String.join(",", items) + "]}}";
        send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }
}
