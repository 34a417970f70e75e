// Stand-in for the help-desk server: answers the chat robot's JCE requests on 127.0.0.1 from a data file.
package stub.grobot;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Reads a request package (head, then a list of chat requests), answers each request from
 * helpdesk.txt (welcome, hot questions, questions with keywords, answer texts, options, pictures,
 * banned words) and serves the pictures under /img/. A question that matches no entry gets an
 * answer that names it. Run: {@code java stub.grobot.HelpDeskServer [port]}.
 */
public class HelpDeskServer {
    static final int CMD_INIT = 0, CMD_ASK = 1, CMD_ASK_UNFILTERED = 2, CMD_LIKE = 3, CMD_GIFT = 4, CMD_REPORT = 5;

    private final HttpServer http;
    private final Map<String, Entry> entries = new LinkedHashMap<>();
    private final List<String> banned = new ArrayList<>();
    private String welcome = "";
    private String hotTitle = "";

    static class Entry {
        String id, question;
        String[] keywords;
        boolean hot;
        List<Fields> answers = new ArrayList<>();
        List<Fields> options = new ArrayList<>();
    }

    public static void main(String[] args) throws IOException {
        HelpDeskServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18091);
        System.err.println("help desk on http://127.0.0.1:" + server.getPort());
    }

    /** Starts on 127.0.0.1 (port 0: any free port). */
    public static HelpDeskServer start(int port) throws IOException {
        return new HelpDeskServer(port);
    }

    private HelpDeskServer(int port) throws IOException {
        load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void load() throws IOException {
        String text = new String(read(HelpDeskServer.class.getResourceAsStream("helpdesk.txt")), StandardCharsets.UTF_8);
        Entry entry = null;
        for (String line : text.split("\n")) {
            String[] f = line.split("\t");
            switch (f[0]) {
                case "welcome": welcome = f[1]; break;
                case "hot_title": hotTitle = f[1]; break;
                case "banned": banned.add(f[1]); break;
                case "Q":
                    entry = new Entry();
                    entry.id = f[1];
                    entry.question = f[2];
                    entry.keywords = f[3].toLowerCase(Locale.ROOT).split(",");
                    entry.hot = f[4].equals("1");
                    entries.put(entry.id, entry);
                    break;
                case "A": entry.answers.add(new Fields(1, f[1], "", "", "", "")); break;
                case "P": entry.answers.add(new Fields(Integer.parseInt(f[1]), f[3], "/img/" + f[2], "/img/" + f[2], f.length > 4 ? f[4] : "", entry.id)); break;
                case "O": entry.options.add(new Fields(f[1], f[2])); break;
                default: break;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.startsWith("/img/")) {
            InputStream image = HelpDeskServer.class.getResourceAsStream("img/" + path.substring(5));
            if (image == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = read(image);
        } else {
            JceInputStream in = new JceInputStream(read(exchange.getRequestBody()));
            PkgReq pkg = new PkgReq();
            pkg.readFrom(in);
            String base = "http://127.0.0.1:" + getPort();
            String guid = pkg.head.guid.isEmpty() ? UUID.randomUUID().toString() : pkg.head.guid;
            List<Fields> responses = new ArrayList<>();
            for (ChatReq req : pkg.body) {
                responses.add(answer(req, guid, base));
            }
            JceOutputStream out = new JceOutputStream();
            new Fields(new Fields(0, guid), responses).writeTo(out);
            body = out.toByteArray();
        }
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** One ChatRsp: ret, msg, msgId, same, answers, options, hotTitle, hot, assoc, hasMore, timestamp, certificate. */
    private Fields answer(ChatReq req, String guid, String base) {
        int ret = 0;
        String msg = "";
        List<Fields> answers = new ArrayList<>();
        List<Fields> options = new ArrayList<>();
        List<Fields> hot = new ArrayList<>();
        List<Fields> assoc = new ArrayList<>();
        if (req.cmd == CMD_INIT) {
            answers.add(new Fields(1, welcome, "", "", "", ""));
            for (Entry e : entries.values()) {
                if (e.hot) {
                    hot.add(new Fields(e.id, e.question));
                } else if (assoc.size() < 3) {
                    assoc.add(new Fields(e.id, e.question));
                }
            }
        } else if (req.cmd == CMD_ASK || req.cmd == CMD_ASK_UNFILTERED) {
            String word = req.cmd == CMD_ASK_UNFILTERED ? bannedWord(req.question) : null;
            if (word != null) {
                ret = -310;
                msg = "banned word: " + word;
            } else if (req.question.trim().isEmpty() && req.questionId.isEmpty()) {
                ret = -303;
                msg = "empty question";
            } else {
                Entry e = find(req.questionId, req.question);
                if (e == null) {
                    answers.add(new Fields(1, "暂时没有找到「" + req.question.trim() + "」的答案，换个说法试试？", "", "", "", ""));
                } else {
                    for (Fields a : e.answers) {
                        answers.add(a.values[2].toString().isEmpty() ? a : new Fields(a.values[0], a.values[1],
                                base + a.values[2], base + a.values[3], a.values[4], a.values[5]));
                    }
                    options.addAll(e.options);
                    for (Entry other : entries.values()) {
                        if (other != e && assoc.size() < 3 && shares(e, other)) {
                            assoc.add(new Fields(other.id, other.question));
                        }
                    }
                }
            }
        } else if (req.cmd == CMD_LIKE) {
            answers.add(new Fields(1, "感谢你的反馈！", "", "", "", ""));
        } else if (req.cmd == CMD_REPORT) {
            System.err.println("help desk report: " + req.args);
        }
        return new Fields(ret, msg, UUID.randomUUID().toString(), "", answers, options, hotTitle, hot, assoc, false,
                System.currentTimeMillis(), "cert-" + guid);
    }

    private String bannedWord(String question) {
        for (String word : banned) {
            if (question.contains(word)) {
                return word;
            }
        }
        return null;
    }

    /** By id, else the entry whose keywords the question holds most of. */
    private Entry find(String id, String question) {
        if (entries.containsKey(id)) {
            return entries.get(id);
        }
        String q = question.toLowerCase(Locale.ROOT);
        Entry best = null;
        int bestScore = 0;
        for (Entry e : entries.values()) {
            int score = q.equals(e.question.toLowerCase(Locale.ROOT)) ? 100 : 0;
            for (String k : e.keywords) {
                score += !k.isEmpty() && q.contains(k) ? 1 : 0;
            }
            if (score > bestScore) {
                best = e;
                bestScore = score;
            }
        }
        return best;
    }

    private static boolean shares(Entry a, Entry b) {
        for (String k : a.keywords) {
            for (String l : b.keywords) {
                if (k.equals(l)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }

    /** A struct written from its values, tag i for values[i]. */
    static class Fields extends JceStruct {
        final Object[] values;

        Fields(Object... values) {
            this.values = values;
        }

        @Override
        public void writeTo(JceOutputStream out) {
            for (int i = 0; i < values.length; i++) {
                out.write(values[i], i);
            }
        }

        @Override
        public void readFrom(JceInputStream in) {
            throw new UnsupportedOperationException("written only");
        }
    }

    /** The request head as the server reads it: seq 0, guid 4. */
    public static class ReqHead extends JceStruct {
        int seq;
        String guid = "";

        @Override
        public void writeTo(JceOutputStream out) {
        }

        @Override
        public void readFrom(JceInputStream in) {
            seq = in.read(seq, 0, true);
            guid = in.read(guid, 4, false);
        }
    }

    /** A chat request: cmd 0, questionId 1, question 2, robotType 3, certificate 4, args 5. */
    public static class ChatReq extends JceStruct {
        private static final List<String> ARGS = List.of("");
        int cmd;
        String questionId = "", question = "";
        List<?> args = new ArrayList<>();

        @Override
        public void writeTo(JceOutputStream out) {
        }

        @Override
        public void readFrom(JceInputStream in) {
            cmd = in.read(cmd, 0, true);
            questionId = in.read(questionId, 1, false);
            question = in.read(question, 2, false);
            Object list = in.read(ARGS, 5, false);
            args = list == null ? args : (List<?>) list;
        }
    }

    /** The request package: head 0, requests 1. */
    public static class PkgReq extends JceStruct {
        private static final List<ChatReq> BODY = List.of(new ChatReq());
        ReqHead head = new ReqHead();
        List<ChatReq> body = new ArrayList<>();

        @Override
        public void writeTo(JceOutputStream out) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public void readFrom(JceInputStream in) {
            head = (ReqHead) in.read(head, 0, true);
            body = (List<ChatReq>) in.read(BODY, 1, true);
        }
    }
}
