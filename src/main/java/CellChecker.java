/**
 * Checks that point (x, y) lies in the Bounds area, edges included, plus 30 below; a shared static
 * row cell, set by the constructor, rejects every point when its state is 8.
 */
public final class CellChecker {
	public int x;
	public int y;
	public int offset = 0;
	public byte kind = 0;

	public boolean isValid()
	{
		if (x < Bounds.LEFT) {
			return false;
		}
		if (x > Bounds.LEFT + Bounds.WIDTH) {
			return false;
		}
		if (y < Bounds.TOP) {
			return false;
		}
		if (y > Bounds.TOP + Bounds.HEIGHT + 30) {
			return false;
		}
		if (cells != null && cells.state == 8)
			return false;
		
		return true;
	}
	public int length;
	public static Cell cells;


	public CellChecker(int x, int y) {
		this.x = x;
		this.y = y;
		// keep the last row cell whose kind is 202
		for (int i = 0; i < Bounds.ROWS.size(); i++) {
			Cell cell;
			// With no match, cells keeps the value an earlier construction stored.
			if( (cell = (Cell)Bounds.ROWS.elementAt(i)).kind == 202)
				cells = cell;
		}
	}
}
