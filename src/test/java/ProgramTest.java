/*
 * End-to-end tests drive the real MIDlet through its canvas and text box. They check the lines
 * recorded in the SMS Connection's sent list, the entry store and Session's flags. Before each
 * test, startApp runs again and the store, the sent list and the status are reset. Sending,
 * storing and closing happen on other threads, so the tests poll with waitUntil rather than
 * asserting at once.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Vector;
import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;
import org.microemu.cldc.sms.Connection;

// Runs the real MainMidlet in MicroEmulator, booted once for the whole run.
public class ProgramTest {
	@BeforeClass
	public static void boot() {
		if (MainMidlet.instance == null) {
			// RMS stores are kept in memory, and the system class loader makes MainMidlet here the
			// same class the emulator sets instance on.
			Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "MainMidlet"});
		}
	}

	@Before
	public void reset() {
		// Calling startApp again re-enables a channel an earlier test paused and replaces one it
		// stopped.
		MainMidlet.instance.startApp();
		EntryStore.clear();
		Connection.sent.removeAllElements();
		// Reset because tests wait for the status to become Texts.sent or Texts.failed by
		// identity.
		MainMidlet.canvas.status = Texts.hint;
	}

	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// Polls at most 200 times with 25 ms between polls, about five seconds, then asserts so
		// that a timeout fails the test.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
		}
		assertTrue(condition.getAsBoolean());
	}

	static Displayable current() {
		return Display.getDisplay(MainMidlet.instance).getCurrent();
	}

	// Opens the text box with a key, types the number and fires the command at index 0 (OK) or 1 (Back)
	static void enter(String number, int command) throws Exception {
		waitUntil(() -> current() == MainMidlet.canvas);
		// Called directly; it opens the box only while textBoxClosed is true, hence the wait for
		// the canvas first.
		MainMidlet.canvas.keyPressed(0);
		waitUntil(() -> current() instanceof TextBox);
		TextBox textBox = (TextBox) current();
		textBox.setString(number);
		// The commands and listener are reached by reflection on Displayable; the index follows
		// the order in which showTextBox added OK and Back.
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
		commands.setAccessible(true);
		listener.setAccessible(true);
		Command chosen = (Command) ((Vector) commands.invoke(textBox)).elementAt(command);
		((CommandListener) listener.invoke(textBox)).commandAction(chosen, textBox);
	}

	@Test
	public void enteredNumberIsSentAndStored() throws Exception {
		enter("5550100", 0);
		// Checks that returning from the text box leaves the canvas in full-screen mode.
		Field fullScreen = Displayable.class.getDeclaredField("fullScreenMode");
		fullScreen.setAccessible(true);
		waitUntil(() -> current() == MainMidlet.canvas);
		assertTrue(fullScreen.getBoolean(MainMidlet.canvas));
		// == holds because SmsResult assigns the Texts string itself.
		waitUntil(() -> MainMidlet.canvas.status == Texts.sent);
		assertEquals("SMS to sms://5550100: " + Texts.smsText, Connection.sent.elementAt(0));
		// Entries are listed as index, dot, space, then the text.
		assertEquals("0. 5550100", EntryStore.listItems().elementAt(0));

		// An empty number makes send throw, so nothing new is stored; the test then waits for
		// every SMS connection to be closed again.
		enter("", 0);
		waitUntil(() -> MainMidlet.canvas.status == Texts.failed);
		assertEquals(1, EntryStore.listItems().size());
		waitUntil(() -> Connection.opened == 0);

		enter("5550102", 1);
		// Back must send nothing; the fixed wait gives any send time to appear before the counts
		// are checked.
		Thread.sleep(300);
		assertSame(MainMidlet.canvas, current());
		assertEquals(1, Connection.sent.size());
		assertFalse(EntryStore.contains("5550102"));
	}

	@Test
	public void pausedMidletKeepsNumbersQueued() throws Exception {
		// While paused the channel is disabled, so the test expects the number to stay queued and
		// unsent until startApp enables it.
		MainMidlet.instance.pauseApp();
		enter("5550103", 0);
		Thread.sleep(300);
		assertEquals(1, Channel.queue(MainMidlet.channel).size());
		assertTrue(Connection.sent.isEmpty());
		MainMidlet.instance.startApp();
		waitUntil(() -> EntryStore.contains("5550103"));
		assertEquals(1, Connection.sent.size());
	}

	@Test
	public void entryStoreKeepsDistinctEntries() throws Exception {
		EntryStore.add("a");
		// A duplicate add is expected to keep one copy.
		EntryStore.add("a");
		EntryStore.add("b");
		assertEquals(2, EntryStore.listItems().size());
		assertEquals("0. a", EntryStore.listItems().elementAt(0));
		// Read straight from the record store: an int count, then each entry as UTF in insertion
		// order.
		DataInputStream stored = new DataInputStream(new ByteArrayInputStream(DataStore.load("V6PKS")));
		assertEquals(2, stored.readInt());
		assertEquals("a", stored.readUTF());
		assertEquals("b", stored.readUTF());
		EntryStore.remove("a");
		assertEquals("0. b", EntryStore.listItems().elementAt(0));
		EntryStore.clear();
		assertTrue(EntryStore.listItems().isEmpty());
	}

	/**
	 * The 21 s silent wait plus the 20 s delayed close fit under this 60 s limit.
	 */
	@Test(timeout = 60000)
	public void sessionClosesTwentySecondsAfterClose() throws Exception {
		// Port 0 picks a free local port, so the test can see from the server side when the
		// connection closes.
		ServerSocket server = new ServerSocket(0);
		Session.open("socket://localhost:" + server.getLocalPort());
		Socket client = server.accept();
		InputStream in = client.getInputStream();
		Session.close();
		// Reopening at once must cancel the pending close, so the read below should time out after
		// 21 s instead of reaching end of stream.
		Session.open("socket://localhost:" + server.getLocalPort());
		client.setSoTimeout(21000);
		try {
			in.read();
			fail("the connection was closed although open() called the close off");
		} catch (SocketTimeoutException expected) {
		}
		assertFalse(Session.closed);

		Session.close();
		long start = System.currentTimeMillis();
		// read() returns -1 once the connection closes; the elapsed time checks the 20 s delay
		// with 2 s of slack.
		assertEquals(-1, in.read());
		assertTrue(System.currentTimeMillis() - start > 18000);
		// The test also expects the delayed close to stop the channel's worker and to reset both
		// holder flags.
		waitUntil(() -> !MainMidlet.channel.running);
		assertTrue(Session.closed);
		assertFalse(Session.connectionHolder.active);
		assertFalse(Session.connectionHolder.closing);
		server.close();
	}
}
