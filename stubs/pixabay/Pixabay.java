// Stands in for the Pixabay API, which can't be reached here: a loopback server answering searches
// from a catalogue (-Dcatalogue=FILE) of lines "category type safe colour tags"; a hit's picture
// is a PNG of the colour in its path.
package pixabay;

import android.net.Uri;
import android.text.TextUtils;
import com.sun.net.httpserver.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;
import javax.imageio.ImageIO;

public class Pixabay {
    private final List<String> entries = Files.readAllLines(Paths.get(System.getProperty("catalogue", "stubs/pixabay/catalogue.txt")));
    private final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    public final String address = "http://127.0.0.1:" + server.getAddress().getPort();

    public Pixabay() throws IOException {
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Uri request = Uri.parse(exchange.getRequestURI().toString());
        String type = request.getQueryParameter("image_type");
        List<String> words = Arrays.asList(String.valueOf(request.getQueryParameter("q")).toLowerCase().split(" "));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (request.getQuery() == null) {
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            for (int i = 0, colour = Integer.parseInt(request.getLastPathSegment(), 16); i < 64 * 48; i++) image.setRGB(i % 64, i / 64, colour);
            ImageIO.write(image, "png", body);
        } else if (!TextUtils.isEmpty(request.getQueryParameter("key"))) {
            // Each hit carries only webformatURL and the body has no total or totalHits, unlike
            // Pixabay, whose hits also hold fields such as id, tags and previewURL.
            StringJoiner hits = new StringJoiner(",", "{\"hits\":[", "]}");
            // Any non-empty key is accepted and every match is returned, whereas Pixabay rejects
            // an unknown key and returns results a page at a time.
            for (String line : entries) {
                List<String> entry = Arrays.asList(line.toLowerCase().split(" "));
                if (entry.get(0).equals(request.getQueryParameter("category"))
                        && (type == null || type.equals("all") || type.equals(entry.get(1)))
                        && (entry.get(2).equals("true") || !"true".equals(request.getQueryParameter("safesearch")))
                        && entry.subList(4, entry.size()).containsAll(words)) {
                    hits.add("{\"webformatURL\":\"" + address + "/" + entry.get(3) + "\"}");
                }
            }
            body.write(hits.toString().getBytes());
        }
        exchange.sendResponseHeaders(body.size() > 0 ? 200 : 400, body.size());
        body.writeTo(exchange.getResponseBody());
        exchange.close();
    }
}
