/*
 * Runs the game's Xupe client against an HTTP server started in this test on the address the
 * client calls; the server records each request's path and raw query in a queue and answers with
 * whatever _answer holds. Preferences live in their own directory, whose xupe.prefs is deleted
 * first so no key is stored at the start, and Gdx.input is replaced so the name prompt answers at
 * once with _nameEntered. The three tests share the notifier's state: games queue while there is
 * no key, registration stores one, and later sends carry the queued games.
 */
package net.seldara.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.dralavan.slither.GameRun;
import com.dralavan.slither.gamestate.SlitherStateEnum;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.seldara.api.libgdx.LibgdxXupeNotifier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The Xupe client as the game uses it, against an endpoint that this test serves at the configured
 * address. LibgdxXupeNotifier.instance lives as long as the JVM, so the tests run in name order:
 * a) without a key, b) registering one, c) with it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class XupeClientTest {

	/**
	 * The queue lets the test thread wait for requests sent from the client's own threads.
	 */
	private static final BlockingQueue<String> _requests = new LinkedBlockingQueue<String>();
	/**
	 * Written by the test thread and read by the server's thread.
	 */
	private static volatile String _answer;
	/** What the player types into the name prompt; null cancels it. */
	private static String _nameEntered;
	private static HttpServer _server;

	@BeforeClass
	public static void startHeadlessAndServer() throws IOException {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = "xupe-client-test/";
		// Deleted before the application is built so that no key from an earlier run is found.
		new File(System.getProperty("user.home"), config.preferencesDirectory + "xupe.prefs").delete();
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		// Set after the HeadlessApplication is built, which installs its own input.
		Gdx.input = new MockInput() {
			@Override
			public void getTextInput(TextInputListener listener, String title, String text, String hint) {
				// An empty name still goes to input; only null cancels.
				if (_nameEntered == null) {
					listener.canceled();
				} else {
					listener.input(_nameEntered);
				}
			}
		};
		// A backlog of 0 lets the system choose the queue length.
		_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
		_server.createContext("/", exchange -> {
			// The answer is taken before the test sees the request, so that it can set the next one.
			byte[] body = _answer.getBytes("UTF-8");
			_requests.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getRawQuery());
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		_server.start();
	}

	@AfterClass
	public static void stopServer() {
		_server.stop(0);
	}

	private static String nextRequest() throws InterruptedException {
		// Returns null after five seconds without a request, which then fails the comparing
		// assert.
		return _requests.poll(5, TimeUnit.SECONDS);
	}

	private static void assertNothingSent() throws InterruptedException {
		// A request that is not sent within 300 ms counts as never sent.
		assertNull(_requests.poll(300, TimeUnit.MILLISECONDS));
	}

	private static void enterNameAtTheLogo(GameRun run, String name, String answer) {
		_nameEntered = name;
		_answer = answer;
		// A touch at (700, 400) on the start screen opens the name prompt; the state check shows
		// that it started no game.
		run.input.touchDown(700, 400);
		run.game.mainAppLoop();
		assertEquals(SlitherStateEnum.WAITING_TO_START, run.game.getGameState());
	}

	@Test
	public void a_aGamePlayedWithoutAKeyIsQueuedAndNotSent() throws InterruptedException {
		// Without a key the finished game is only kept, and no request follows.
		new GameRun(0, 5000).playOneGame();
		assertNothingSent();
	}

	@Test
	public void b_aKnownNameEnteredAtTheLogoStoresTheKeyAndHidesTheLogo() throws InterruptedException {
		GameRun run = new GameRun(0, 5000);
		run.game.mainAppLoop();
		// The start screen image with the logo is drawn while no key is stored.
		assertEquals(1, run.screen.count("touchscreentostart_xupe.png 0"));

		for (String answer : new String[] { "UNK", "ERROR" }) {
			enterNameAtTheLogo(run, "zed", answer);
			assertEquals("/register?A=slither&U=zed&V=1", nextRequest());
			// The wait gives the client's thread time to handle the answer before the logo is
			// checked.
			Thread.sleep(300);
			assertTrue(LibgdxXupeNotifier.instance.showXupeLogo());
		}
		// An empty name and a cancel send no request, so the OK answer here is never read.
		enterNameAtTheLogo(run, "", "OKwrong");
		enterNameAtTheLogo(run, null, "OKwrong");
		assertNothingSent();

		enterNameAtTheLogo(run, "alice", "OKkey42");
		assertEquals("/register?A=slither&U=alice&V=1", nextRequest());
		long end = System.currentTimeMillis() + 5000;
		// The key is stored off the loop's thread, so the test polls until the logo hides.
		while (LibgdxXupeNotifier.instance.showXupeLogo() && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		run.game.mainAppLoop();
		assertEquals(1, run.screen.count("touchscreentostart_noxupe.png 0"));
	}

	@Test
	public void c_gamesGoOutWithTheKeyAndOnlyOkEmptiesTheQueue() throws InterruptedException {
		// key42 is the text after OK in the register answer, now sent as U.
		String sent = "/gamedata?A=slither&U=key42&V=1&P=";
		_answer = "ERROR";
		// The game queued in test a goes out with the key, ending in "&" and with a non-empty P.
		LibgdxXupeNotifier.instance.sendDataIfNecessary();
		String queuedBeforeTheKey = nextRequest();
		assertTrue(queuedBeforeTheKey.startsWith(sent));
		assertTrue(queuedBeforeTheKey.endsWith("&"));
		assertFalse(queuedBeforeTheKey.equals(sent + "&"));

		_answer = "OK";
		// The second game joins the queued one in a single, longer request.
		new GameRun(0, 5000).playOneGame();
		String withTheNewGame = nextRequest();
		assertTrue(withTheNewGame.startsWith(sent));
		assertTrue(withTheNewGame.length() > queuedBeforeTheKey.length());

		Thread.sleep(300);
		// After OK the queue is empty, so another send call sends nothing.
		LibgdxXupeNotifier.instance.sendDataIfNecessary();
		assertNothingSent();

		// Each request's worker thread ends once its answer is handled.
		long end = System.currentTimeMillis() + 5000;
		while (workerThreads() > 0 && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		assertEquals(0, workerThreads());
	}

	private static long workerThreads() {
		// Counts every JVM thread whose name starts with "pool-", the prefix the default thread
		// factory of Executors gives.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("pool-")).count();
	}
}
