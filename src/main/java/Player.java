/**
 * Position and size as public ints.
 */
final class Player {
	public int x, y, width, height;
}
