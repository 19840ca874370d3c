import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Full-screen canvas that draws a status line with one line per stored entry below it, and opens
 * the number text box on any key while textBoxClosed is true.
 */
final class MainCanvas extends Canvas {
	String status = Texts.hint;

	protected void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		final int lineHeight = g.getFont().getHeight();
		g.drawString(status, 0, 0, Graphics.TOP | Graphics.LEFT);
		final EntryVector items = EntryStore.listItems();
		for (int i = 0; i < items.size(); i++) {
			// Entry i goes on row i + 1, because row 0 holds the status.
			g.drawString((String) items.elementAt(i), 0, (i + 1) * lineHeight, Graphics.TOP | Graphics.LEFT);
		}
	}

	protected void keyPressed(int keyCode) {
		if (MainMidlet.instance.textBoxClosed) {
			MainMidlet.instance.showTextBox();
		}
	}
}
