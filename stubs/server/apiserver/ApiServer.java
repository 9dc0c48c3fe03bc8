// Stand-in for the group's web API, which cannot be had here. It answers the app's form-encoded
// POSTs (apiMethod=...&...) from data.xml beside this folder, filtered by the request's parameters:
// getMediaFeed (groupRef, mediaType, searchTerm), getNewsEventsFeed (groupRef, contentType),
// getGlobalAlerts (groupRef) and displayWebView (contentId, contentType, as an HTML page). An
// unknown method or a missing groupRef is an HTTP error. GET /thumb.png serves the placeholder
// thumb that the data's "{base}/thumb.png" points to.
// Run alone: java stubs/server/apiserver/ApiServer.java PORT
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class ApiServer {

    private static final Path DIR = Path.of("stubs", "server");

    private final HttpServer server;
    private final Document data;
    private final String base;
    /** The parameters of every API request received, oldest first. */
    public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());

    public ApiServer(int port) throws Exception {
        data = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(DIR.resolve("data.xml").toFile());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to give the app as its "apiUrl" setting. */
    public String getUrl() {
        return base + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().equals("/thumb.png")) {
            send(exchange, 200, "image/png", Files.readAllBytes(DIR.resolve("thumb.png")));
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        requests.add(params);
        String method = params.getOrDefault("apiMethod", "");
        String group = params.get("groupRef");
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Root>");
        switch (method) {
            case "getMediaFeed":
            case "getNewsEventsFeed":
            case "getGlobalAlerts":
                if (group == null) {
                    send(exchange, 400, "text/plain", "groupRef is required".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                break;
            case "displayWebView":
                Element item = find(params.get("contentType"), params.get("contentId"));
                if (item == null) {
                    send(exchange, 404, "text/plain", "no such item".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String page = "<html><body><h1>" + escape(text(item, "Title")) + "</h1><p>" + escape(text(item, "Date"))
                        + "</p><p>" + escape(text(item, "Blurb")) + "</p></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            default:
                send(exchange, 400, "text/plain", ("unknown apiMethod " + method).getBytes(StandardCharsets.UTF_8));
                return;
        }
        if (method.equals("getGlobalAlerts")) {
            NodeList alerts = data.getElementsByTagName("Alert");
            for (int i = 0; i < alerts.getLength(); i++) {
                Element alert = (Element) alerts.item(i);
                if (alert.getAttribute("group").equals(group)) {
                    xml.append("<Alert>").append(escape(alert.getTextContent())).append("</Alert>");
                }
            }
        } else {
            boolean media = method.equals("getMediaFeed");
            String type = params.get(media ? "mediaType" : "contentType");
            String term = params.getOrDefault("searchTerm", "").toLowerCase();
            NodeList items = data.getElementsByTagName(media ? "Media" : "NewsEvents");
            for (int i = 0; i < items.getLength(); i++) {
                Element item = (Element) items.item(i);
                String searched = (text(item, "Name") + " " + text(item, "Title") + " " + text(item, "Description")).toLowerCase();
                if (item.getAttribute("group").equals(group) && item.getAttribute("type").equals(type)
                        && (!media || searched.contains(term))) {
                    xml.append("<Item>");
                    for (Node field = item.getFirstChild(); field != null; field = field.getNextSibling()) {
                        if (field instanceof Element) {
                            String name = field.getNodeName();
                            xml.append('<').append(name).append('>')
                                    .append(escape(field.getTextContent().replace("{base}", base)))
                                    .append("</").append(name).append('>');
                        }
                    }
                    xml.append("</Item>");
                }
            }
        }
        send(exchange, 200, "text/xml; charset=utf-8", xml.append("</Root>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private Element find(String type, String id) {
        NodeList items = data.getElementsByTagName("NewsEvents");
        for (int i = 0; i < items.getLength(); i++) {
            Element item = (Element) items.item(i);
            if (item.getAttribute("type").equals(type) && text(item, "Id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static String text(Element item, String field) {
        NodeList nodes = item.getElementsByTagName(field);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in at " + server.getUrl());
    }
}
