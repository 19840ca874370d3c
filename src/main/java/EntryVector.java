import java.util.Vector;

/**
 * Vector subtype with no members of its own; MainCanvas draws its elements.
 */
final class EntryVector extends Vector {
}
