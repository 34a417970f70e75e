// Stand-in for the live backend (a game's server): answers each posted command from a JSON file and serves the long connection.
package local.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * HTTP: a POST to any path answers with data/&lt;last path segment&gt;.json (e.g.
 * /v2/app/mspeed/getMSpeedCfg reads data/getMSpeedCfg.json), 404 when there is no such file.
 * Long connection: JSON lines; "login" is answered {"cmd":"login","result":0}, "hello" with
 * {"cmd":"hello"}, and "enter" with every data/broadcast/*.json (one message a file, roomid set to
 * the room entered when the file has none).
 */
public class BackendServer {
    private final File data;
    /** The commands posted so far, "command body" each, for tests to read. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private ServerSocket conn;

    public BackendServer(File data) {
        this.data = data;
    }

    /** Starts both servers on free loopback ports; returns {httpPort, connPort}. */
    public int[] start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            received.add(path.substring(path.lastIndexOf('/') + 1) + " " + request);
            File file = new File(data, path.substring(path.lastIndexOf('/') + 1) + ".json");
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : "{\"result\":404,\"msg\":\"no such command\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        conn = new ServerSocket(0, 50, loopback);
        Thread accept = new Thread(this::accept, "backend-conn");
        accept.setDaemon(true);
        accept.start();
        return new int[]{http.getAddress().getPort(), conn.getLocalPort()};
    }

    public void stop() {
        http.stop(0);
        try {
            conn.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!conn.isClosed()) {
            try {
                Socket socket = conn.accept();
                Thread client = new Thread(() -> serve(socket), "backend-client");
                client.setDaemon(true);
                client.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(s.getOutputStream(), true);
            String line;
            while ((line = in.readLine()) != null) {
                if (line.contains("\"cmd\":\"login\"")) {
                    out.println("{\"cmd\":\"login\",\"result\":0}");
                } else if (line.contains("\"cmd\":\"hello\"")) {
                    out.println("{\"cmd\":\"hello\"}");
                } else if (line.contains("\"cmd\":\"enter\"")) {
                    String room = line.replaceAll(".*\"roomid\":\"([^\"]*)\".*", "$1");
                    File[] files = new File(data, "broadcast").listFiles((dir, name) -> name.endsWith(".json"));
                    Arrays.sort(files == null ? new File[0] : files);
                    for (File file : files == null ? new File[0] : files) {
                        String msg = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replaceAll("\\s*\\n\\s*", "");
                        out.println(msg.contains("\"roomid\"") ? msg : msg.replaceFirst("\\{", "{\"roomid\":\"" + room + "\","));
                    }
                }
            }
        } catch (IOException ignored) {
        }
    }

    /** Runs the stand-in alone: BackendServer [data-dir]. */
    public static void main(String[] args) throws Exception {
        int[] ports = new BackendServer(new File(args.length > 0 ? args[0] : "stubs/server/data")).start();
        System.out.println("tmes.backend=127.0.0.1:" + ports[0] + " tmes.backend.conn=127.0.0.1:" + ports[1]);
        Thread.currentThread().join();
    }
}
