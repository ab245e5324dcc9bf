/*
 * Stand-in for the HeartWorks account server, which can't be had here: an HTTP
 * server on loopback that answers
 * POST /cs4560/server.php?action=Account&method=load with the body authkey=KEY
 * with one line of JSON for the account registered under that key, or with an
 * error entry that names the fault. It serves only the accounts that whoever
 * starts it registers.
 *
 * Start: java stubs/server/accountserver/AccountServer.java PORT AUTHKEY:USERNAME:FIRSTNAME:LASTNAME ...
 * and point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 */
package accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccountServer
{
	/** username, firstname and lastname by authkey */
	private final Map<String, String[]> accounts = new ConcurrentHashMap<String, String[]>();

	private final HttpServer server;

	public AccountServer(int port) throws IOException
	{
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/cs4560/server.php", this::answer);
		server.start();
	}

	public static void main(String[] args) throws IOException
	{
		AccountServer accountServer = new AccountServer(Integer.parseInt(args[0]));
		for (int i = 1; i < args.length; i++)
		{
			String[] account = args[i].split(":", 4);
			accountServer.register(account[0], account[1], account[2], account[3]);
		}
		System.out.println("account server on 127.0.0.1:" + accountServer.port());
	}

	public int port()
	{
		return server.getAddress().getPort();
	}

	public void register(String authkey, String username, String firstname, String lastname)
	{
		accounts.put(authkey, new String[] { username, firstname, lastname });
	}

	public void stop()
	{
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException
	{
		String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Matcher key = Pattern.compile("(?:^|&)authkey=([^&]*)").matcher(form);
		String authkey = key.find() ? URLDecoder.decode(key.group(1), StandardCharsets.UTF_8) : null;
		String[] account = authkey == null ? null : accounts.get(authkey);
		String json = account == null
				? "{\"error\":{\"authkey\":[" + quote("No account has the authkey " + authkey) + "]}}"
				: "{\"username\":" + quote(account[0]) + ",\"firstname\":" + quote(account[1]) + ",\"lastname\":" + quote(account[2])
						+ ",\"authkey\":" + quote(authkey) + ",\"error\":{\"none\":[]}}";

		byte[] body = (json + "\n").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static String quote(String text)
	{
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
