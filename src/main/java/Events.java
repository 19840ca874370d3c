/**
 * Repaints the shared canvas, then waits while serviceRepaints finishes the pending paint.
 */
final class Events {
	// Brings the screen up to date before the next message is handled
	static void flush() {
		MainMidlet.canvas.repaint();
		MainMidlet.canvas.serviceRepaints();
	}
}
