import java.io.IOException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * Lifecycle of the app: startApp builds the canvas once, makes a worker channel if needed, enables
 * dispatch and opens the Server-URL session. pauseApp disables the channel and schedules the
 * session close, and destroyApp stops every worker. Numbers typed into the text box are queued on
 * the channel by onTextEntered.
 */
public class MainMidlet extends MIDlet {
	static MainMidlet instance;
	static MainCanvas canvas;
	static Channel channel;
	boolean textBoxClosed = true;

	protected void startApp() {
		instance = this;
		if (canvas == null) {
			canvas = new MainCanvas();
			canvas.setFullScreenMode(true);
		}
		// A channel whose running flag destroyApp cleared gets a new channel and worker; a paused
		// channel is kept and only re-enabled.
		if (channel == null || !channel.running) {
			channel = new Channel();
			Worker.start(channel);
		}
		channel.enabled = true;
		final String url = getAppProperty("Server-URL");
		if (url != null) {
			try {
				Session.open(url);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		Display.getDisplay(this).setCurrent(canvas);
	}

	protected void pauseApp() {
		channel.enabled = false;
		Session.close();
	}

	protected void destroyApp(boolean unconditional) {
		Worker.stopAll();
	}

	void showTextBox() {
		final TextBox textBox = new TextBox(Texts.title, "", 20, TextField.PHONENUMBER);
		textBox.addCommand(new Command(Texts.confirmLabel, Command.OK, 1));
		textBox.addCommand(new Command(Texts.backLabel, Command.BACK, 1));
		textBox.setCommandListener(new TextBoxCommandListener(this, textBox));
		// keyPressed opens a box only while this is true, so further keys do not stack boxes.
		textBoxClosed = false;
		Display.getDisplay(this).setCurrent(textBox);
	}

	void onTextEntered(String text) {
		Channel.queue(channel).addElement(new Message(text));
	}
}
