import java.util.Hashtable;

/**
 * Hashtable subtype with no members of its own.
 */
final class EntryTable extends Hashtable {
}
