// Stand-in for the university's directory API, on loopback; the private path wants the given token.
package university;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

public final class DirectoryServer {
    // the last is in the private directory only
    private static final List<String> CONTACTS = List.of("Ana Gil", "Luis Paz", "Mariana Sanz", "Juliana Ruiz");

    public static String start(String token) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/public", exchange -> answer(exchange, CONTACTS.subList(0, 3), null));
        server.createContext("/private", exchange -> answer(exchange, CONTACTS, token));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void answer(HttpExchange exchange, List<String> names, String token) throws IOException {
        Request request = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), "UTF-8"), Request.class);
        if (token != null && !token.equals(request.accessToken)) {
            exchange.sendResponseHeaders(401, -1);
        } else {
            Map<String, Integer> pages = request.paginationParams;
            byte[] body = new Gson().toJson(Map.of("contacts", names.stream()
                    .filter(name -> name.toLowerCase().contains(request.filter.toLowerCase()))
                    .skip((pages.get("page") - 1L) * pages.get("size")).limit(pages.get("size"))
                    .map(name -> Map.of("name", name))
                    .toList())).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private static final class Request {
        String filter = "";
        String accessToken;
        Map<String, Integer> paginationParams = Map.of("page", 1, "size", Integer.MAX_VALUE);
    }
}
