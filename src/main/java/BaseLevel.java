/**
 * Holds a level's integer state, which resetState() sets back to zero.
 */
public class BaseLevel {
	protected int state;

	protected void resetState() {
		state = 0;
	}
}
