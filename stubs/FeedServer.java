/* Stand-in for the news sites' RSS servers: a loopback HTTP proxy that serves feeds from a folder. */
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Answers each proxied "GET http://host/path" with the file folder/host/path, or 404. One
 * connection at a time, closed after the response.
 */
public class FeedServer implements Runnable {

    private final ServerSocket serverSocket;
    private final File folder;

    /** Binds to the loopback address; port 0 picks any free port. */
    public FeedServer(int port, String folder) throws IOException {
        this.folder = new File(folder);
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Serves on a daemon thread. */
    public Thread start() {
        Thread thread = new Thread(this, "FeedServer");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    public void run() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                try {
                    socket.setSoTimeout(5000);
                    handle(socket);
                } finally {
                    socket.close();
                }
            } catch (IOException ex) {
                // A closed server or a client gone away.
            }
        }
    }

    private void handle(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        String target = readLine(in).split(" ")[1];
        while (readLine(in).length() > 0) {
            // The headers up to the blank line are not needed.
        }
        // http://host[:port]/path[?query] -> folder/host/path
        String url = target.substring(target.indexOf("//") + 2);
        int slash = url.indexOf('/');
        String host = url.substring(0, slash);
        String path = url.substring(slash);
        if (host.indexOf(':') >= 0) {
            host = host.substring(0, host.indexOf(':'));
        }
        if (path.indexOf('?') >= 0) {
            path = path.substring(0, path.indexOf('?'));
        }
        File file = new File(folder, host + path);
        OutputStream out = socket.getOutputStream();
        byte[] body = "Not Found\n".getBytes("US-ASCII");
        String status = "404 Not Found";
        if (file.isFile() && path.indexOf("..") < 0) {
            body = new byte[(int) file.length()];
            InputStream data = new FileInputStream(file);
            for (int read = 0; read < body.length; ) {
                read += data.read(body, read, body.length - read);
            }
            data.close();
            status = "200 OK";
        }
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/rss+xml\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes("US-ASCII"));
        out.write(body);
        out.flush();
    }

    /** One line without its CR LF. */
    private static String readLine(InputStream in) throws IOException {
        StringBuffer line = new StringBuffer();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    /** Usage: FeedServer port [folder]; the folder defaults to stubs/feeds. */
    public static void main(String[] args) throws Exception {
        FeedServer server = new FeedServer(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/feeds");
        System.out.println("FeedServer on loopback port " + server.getPort());
        server.start().join();
    }
}
