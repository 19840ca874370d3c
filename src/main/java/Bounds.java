import java.util.Vector;

/**
 * Play-area rectangle and row cells, shared through static fields.
 */
final class Bounds {
	public static int LEFT, TOP, WIDTH, HEIGHT;
	public static Vector ROWS = new Vector();
}
