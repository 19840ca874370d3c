/**
 * Final class with no members.
 */
public final class Kind {
}
