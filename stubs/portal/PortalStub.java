/*
 * A stand-in for the portal's MobileApi, which cannot be had here: a small HTTP server on
 * 127.0.0.1. MobileApi/AllProduct answers the products of a catalogue file (a JSON array, keys as
 * GetterSetter's fields); MobileApi/Signin_user registers a user from a multipart request and keeps
 * the two documents. Start: java stubs/portal/PortalStub.java PORT stubs/catalogue.json
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PortalStub {
    static final String[] SIGN_UP_PARTS = {"username", "number", "email", "password", "shopsalesname",
            "salesnumber", "pan_file", "address_file"};
    static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    /** Registered users by username: each part of their request by its name, documents as bytes in ISO-8859-1. */
    public static final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();

    public static HttpServer start(int port, String catalogue) throws IOException {
        byte[] products = Files.readAllBytes(Paths.get(catalogue));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/MobileApi/AllProduct", exchange -> answer(exchange, products));
        server.createContext("/MobileApi/Signin_user",
                exchange -> answer(exchange, signIn(exchange).getBytes(StandardCharsets.UTF_8)));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Stub portal on http://127.0.0.1:" + args[0] + "/");
    }

    static void answer(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    static String signIn(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0) {
            return reply(false, "Expected a multipart/form-data request");
        }
        // ISO-8859-1 keeps every byte as one char, so documents pass through unchanged.
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> parts = new HashMap<>();
        for (String part : body.split(Pattern.quote("--" + type.substring(at + 9)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(head < 0 ? "" : part.substring(0, head));
            if (name.find()) {
                String value = part.substring(head + 4, part.length() - 2);
                boolean file = part.substring(0, head).contains("filename=");
                parts.put(name.group(1), file ? value
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        for (String key : SIGN_UP_PARTS) {
            if (parts.getOrDefault(key, "").isEmpty()) {
                return reply(false, key + " is missing");
            }
        }
        if (users.putIfAbsent(parts.get("username"), parts) != null) {
            return reply(false, "This username is taken");
        }
        return reply(true, "Registered successfully");
    }

    static String reply(boolean success, String message) {
        return "{\"success\": " + success + ", \"message\": \"" + message + "\"}";
    }
}
