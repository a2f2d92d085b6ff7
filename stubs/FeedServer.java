/* Stand-in for the news sites' RSS servers: a tiny loopback HTTP proxy that serves feeds from a folder. */
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Answers GET requests (absolute URI or origin-form with a Host header) with the file
 * folder/host/path, or 404. One connection at a time; each is closed after the response.
 */
public class FeedServer implements Runnable {

    private final ServerSocket serverSocket;
    private final File folder;
    private Thread thread;

    /** Binds to the loopback address; port 0 picks any free port. */
    public FeedServer(int port, String folder) throws IOException {
        this.folder = new File(folder);
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Serves on a daemon thread. */
    public void start() {
        thread = new Thread(this, "FeedServer");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ex) {
        }
    }

    public void run() {
        while (!serverSocket.isClosed()) {
            Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException ex) {
                return;
            }
            try {
                socket.setSoTimeout(5000);
                handle(socket);
            } catch (IOException ex) {
                // Client went away or timed out; just drop it.
            } finally {
                try {
                    socket.close();
                } catch (IOException ex) {
                }
            }
        }
    }

    private void handle(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        String requestLine = readLine(in);
        if (requestLine == null) {
            return;
        }
        String hostHeader = null;
        String line;
        // Read the headers up to the blank line.
        while ((line = readLine(in)) != null && line.length() > 0) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Host")) {
                hostHeader = line.substring(colon + 1).trim();
            }
        }
        String[] parts = requestLine.trim().split(" +");
        String method = parts[0];
        String target = parts.length > 1 ? parts[1] : "";
        File file = resolve(target, hostHeader);
        OutputStream out = socket.getOutputStream();
        if (file == null || !method.equals("GET") && !method.equals("HEAD")) {
            byte[] body = "Not Found\n".getBytes("US-ASCII");
            writeHead(out, "404 Not Found", "text/plain", body.length);
            out.write(body);
        } else {
            byte[] body = readFile(file);
            writeHead(out, "200 OK", "application/rss+xml", body.length);
            if (method.equals("GET")) {
                out.write(body);
            }
        }
        out.flush();
    }

    /** Maps a request target to an existing file under the folder, or null. */
    private File resolve(String target, String host) {
        String path = target;
        if (target.regionMatches(true, 0, "http://", 0, 7)) {
            String rest = target.substring(7);
            int slash = rest.indexOf('/');
            host = slash < 0 ? rest : rest.substring(0, slash);
            path = slash < 0 ? "/" : rest.substring(slash);
        }
        if (host == null || !path.startsWith("/")) {
            return null;
        }
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = host.indexOf(':');
        if (cut >= 0) {
            host = host.substring(0, cut);
        }
        host = host.toLowerCase();
        String relative = host + path;
        if (host.length() == 0 || relative.indexOf("..") >= 0 || relative.indexOf('\\') >= 0) {
            return null;
        }
        File file = new File(folder, relative);
        return file.isFile() ? file : null;
    }

    private static void writeHead(OutputStream out, String status, String type, int length) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\n"
                + "Content-Type: " + type + "\r\n"
                + "Content-Length: " + length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes("US-ASCII"));
    }

    /** Reads one line ending in LF (CR dropped); null at end of stream. */
    private static String readLine(InputStream in) throws IOException {
        StringBuffer sb = new StringBuffer();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                return sb.toString();
            }
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        return sb.length() > 0 ? sb.toString() : null;
    }

    private static byte[] readFile(File file) throws IOException {
        byte[] data = new byte[(int) file.length()];
        InputStream in = new FileInputStream(file);
        try {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        } finally {
            in.close();
        }
        return data;
    }

    /** Usage: FeedServer port [folder]; folder defaults to stubs/feeds. */
    public static void main(String[] args) throws Exception {
        FeedServer server = new FeedServer(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/feeds");
        server.start();
        System.out.println("FeedServer listening on loopback port " + server.getPort());
        server.thread.join();
    }
}
