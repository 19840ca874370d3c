/*
 * Handles commands from a text-entry box by handing confirmed text to the app, then putting the
 * shared canvas back on screen in full-screen mode and setting the app's textBoxClosed flag.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

final class TextBoxCommandListener
        implements CommandListener {
    private MainMidlet app;
    private final TextBox textBox;

    TextBoxCommandListener(MainMidlet app,
            TextBox textBox) {
        this.app = app;
        this.textBox = textBox;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Only the confirming command passes the entered text on; any command returns to the canvas
        if (command.getLabel()
                .equals(Texts.confirmLabel)) {
            app.onTextEntered(textBox.getString());
        }
        Display.getDisplay(MainMidlet.instance)
                .setCurrent(MainMidlet.canvas);
        MainMidlet.canvas.setFullScreenMode(true);
        // Set last, after any entered text has already been passed to onTextEntered.
        app.textBoxClosed = true;
    }
}
