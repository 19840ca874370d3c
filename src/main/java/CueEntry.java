/**
 * Base record that Item extends, carrying one short start value.
 */
public class CueEntry {
	/**
	 * The cue value the entry is registered under.
	 */
	public short start;
}
