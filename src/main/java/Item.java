/**
 * A CueEntry subtype with no members of its own.
 */
public class Item extends CueEntry {
}
