/**
 * Maps cue values to entries.
 */
public final class CueIndex {

    private static ShortKeyedMap index = new ShortKeyedMap();

    /**
     * Registers an entry under its cue value so it can be looked up later.
     */
    public static void register (CueEntry item)
    {
        // Entries are keyed by their start field, boxed as a Short.
        index.put(new Short(item.start), item);
    }

    /**
     * Looks up the entry for the specified cue value.
     */
    public static CueEntry lookup (short value)
    {
        // The value is boxed the same way as in register.
        return (CueEntry) index.get(new Short(value));
    }
}
