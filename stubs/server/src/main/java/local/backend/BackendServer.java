// Stand-in for the live backend (a game's server): answers each posted command from a JSON file and serves the long connection.
package local.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.List;

/**
 * HTTP: a request to a path answers with data/&lt;path&gt; when that is a file (a page or picture, e.g.
 * /cdn/team/t1.png), else data/&lt;path&gt;.json (e.g. /tga/update reads data/tga/update.json), else, for
 * the last path segment, data/&lt;roomid&gt;/&lt;segment&gt;.json when the posted JSON names a roomid (that
 * room's own answer, e.g. data/room1/getMspeedLotteryCfg.json), else data/&lt;segment&gt;.json (e.g.
 * /v2/app/mspeed/getMSpeedCfg reads data/getMSpeedCfg.json), 404 when there is no such file. Links
 * in the answers to http://127.0.0.1/ get this server's own port, so that its pages and pictures
 * are fetched from it.
 * Long connection: packets of (int length, head) (int length, body), protobuf-encoded: the head
 * a CSHead (1 command, 2 subcmd, 3 seq, 4 result), the request body a LongConnectReq (1 roomid).
 * Each request is answered with its command and subcmd and a LongConnectRsp (1 result 0,
 * 3 hello_timespan); a login (subcmd 1) with a room id is followed by one push (head command 0,
 * body a PushNotify whose 1 entries are ExpressMsg: 1 business_type, 2 title, 3 content,
 * 4 msg_seq, 5 roomid) carrying every data/broadcast/*.json, one message a file, its roomid the
 * room entered when the file has none, and its links given this server's port too.
 */
public class BackendServer {
    private final File data;
    /** The commands posted so far, "command body" each, for tests to read. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private ServerSocket conn;
    /** "//127.0.0.1:port/", put in for "//127.0.0.1/" in what this server sends. */
    private String self;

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
            File file = new File(data, path);
            String type = path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8";
            if (!file.isFile()) {
                file = new File(data, path + ".json");
                type = "application/json; charset=utf-8";
            }
            String command = path.substring(path.lastIndexOf('/') + 1) + ".json";
            if (!file.isFile()) {
                file = new File(new File(data, value(request, "roomid", "")), command);
            }
            if (!file.isFile()) {
                file = new File(data, command);
            }
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : "{\"result\":404,\"msg\":\"no such command\"}".getBytes(StandardCharsets.UTF_8);
            if (!type.startsWith("image")) {
                body = new String(body, StandardCharsets.UTF_8).replace("//127.0.0.1/", self).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        self = "//127.0.0.1:" + http.getAddress().getPort() + "/";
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
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            while (true) {
                Map<Integer, Object> head = Proto.read(readPart(in));
                Map<Integer, Object> req = Proto.read(readPart(in));
                long command = (Long) head.getOrDefault(1, 0L);
                long subCmd = (Long) head.getOrDefault(2, 0L);
                Proto rspHead = new Proto().field(1, command).field(2, subCmd).field(3, (Long) head.getOrDefault(3, 0L)).field(4, 0);
                write(out, rspHead, new Proto().field(1, 0).field(3, 30));
                String room = new String((byte[]) req.getOrDefault(1, new byte[0]), StandardCharsets.UTF_8);
                if (subCmd == 1 && !room.isEmpty()) {
                    write(out, new Proto().field(1, 0), broadcasts(room));
                }
            }
        } catch (IOException ignored) {
        }
    }

    private static byte[] readPart(DataInputStream in) throws IOException {
        byte[] part = new byte[in.readInt()];
        in.readFully(part);
        return part;
    }

    private static void write(DataOutputStream out, Proto head, Proto body) throws IOException {
        out.writeInt(head.size());
        head.writeTo(out);
        out.writeInt(body.size());
        body.writeTo(out);
        out.flush();
    }

    /** A PushNotify of the broadcast files, each file's JSON fields as an ExpressMsg. */
    private Proto broadcasts(String room) throws IOException {
        File[] files = new File(data, "broadcast").listFiles((dir, name) -> name.endsWith(".json"));
        Arrays.sort(files == null ? new File[0] : files);
        Proto push = new Proto();
        for (File file : files == null ? new File[0] : files) {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            Proto msg = new Proto().field(1, Long.parseLong(value(json, "business_type", "0")))
                    .field(2, value(json, "title", "").getBytes(StandardCharsets.UTF_8))
                    .field(3, withSelf(Base64.getDecoder().decode(value(json, "content", ""))))
                    .field(4, Long.parseLong(value(json, "msg_seq", "0")))
                    .field(5, value(json, "roomid", room).getBytes(StandardCharsets.UTF_8));
            push.field(1, msg.toByteArray());
        }
        return push;
    }

    /**
     * A broadcast's content with "//127.0.0.1/" given this server's port: in text (JSON) as it stands, in a
     * protobuf message field by field, a length-delimited field read as a message where it is one, else as text.
     */
    private byte[] withSelf(byte[] content) {
        try {
            return rewrite(content);
        } catch (RuntimeException | IOException notAMessage) {
            return new String(content, StandardCharsets.UTF_8).replace("//127.0.0.1/", self).getBytes(StandardCharsets.UTF_8);
        }
    }

    private byte[] rewrite(byte[] message) throws IOException {
        Proto out = new Proto();
        int[] pos = {0};
        while (pos[0] < message.length) {
            long key = Proto.varint(message, pos);
            int tag = (int) (key >>> 3);
            if ((key & 7) == 0 && tag > 0) {
                out.field(tag, Proto.varint(message, pos));
                continue;
            }
            long length = (key & 7) == 2 && tag > 0 ? Proto.varint(message, pos) : -1;
            if (length < 0 || pos[0] + length > message.length) {
                throw new IOException("not a message");
            }
            out.field(tag, withSelf(Arrays.copyOfRange(message, pos[0], pos[0] + (int) length)));
            pos[0] += (int) length;
        }
        return out.toByteArray();
    }

    /** The value of a top-level string or number field of a flat JSON object. */
    private static String value(String json, String key, String missing) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*(\"([^\"]*)\"|(-?\\d+))").matcher(json);
        return !m.find() ? missing : m.group(2) != null ? m.group(2) : m.group(3);
    }

    /** Runs the stand-in alone: BackendServer [data-dir]. */
    public static void main(String[] args) throws Exception {
        int[] ports = new BackendServer(new File(args.length > 0 ? args[0] : "stubs/server/data")).start();
        System.out.println("tmes.backend=127.0.0.1:" + ports[0] + " tmes.backend.conn=127.0.0.1:" + ports[1]);
        Thread.currentThread().join();
    }
}
