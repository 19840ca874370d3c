import java.util.Enumeration;

public final class EntryRegistry {

    /**
     * Store the registry entries
     */

    public static EntryTable registry = new EntryTable();

    /**
     * Add a registry entry, keyed by its id
     * 
     * @param entry the registry entry
     */

    public static void register(RegistryEntry entry) {
        // Keys are boxed as Short, so find must box its short id the same way for lookups to
        // match.
        registry.put(new Short(entry.id), entry);
    }

    /**
     * Find the first registry entry with the given name whose kind is either 2
     * or the requested kind.
     *
     * @param name the entry name
     * @param kind the requested kind
     * @return the matching entry, or null if none matches
     */
    public static RegistryEntry findByNameAndKind(String name, byte kind) {
        Enumeration enumeration = registry.elements();
        RegistryEntry entry;

        while (enumeration.hasMoreElements()) {
            if ((entry = (RegistryEntry) enumeration.nextElement()).name.equals(name)) {
                // Kind 2 matches whatever kind was requested, and the first name match in
                // enumeration order with either kind wins.
                if (entry.kind == 2) {
                    return entry;
                }
                if (entry.kind == kind) {
                    return entry;
                }
            }
        }

        return null;
    }

    /**
     * Find a registry entry by id
     *
     * @param id the entry id
     * @return the entry, or null if none is registered under the id
     */
    public static RegistryEntry find(short id) {
        return (RegistryEntry) registry.get(new Short(id));
    }

    /**
     * Lookup the associated value of a registry entry
     *
     * @param id the entry id
     * @return the value of the entry
     */
    public static short lookupValue(short id) {
        // The id must be registered; otherwise find returns null and reading value throws
        // NullPointerException.
        return find(id).value;
    }
}
