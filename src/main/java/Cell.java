/**
 * Plain record of a cell's kind and state codes.
 */
final class Cell {
	public int kind;
	public int state;
}
