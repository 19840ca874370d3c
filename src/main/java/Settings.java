/**
 * <code>Settings</code> holds a set of integer settings, shared through a
 * single default instance.
 */
public final class Settings {
    private static Settings INSTANCE = new Settings();
    public int 
        offset = 0,
        width = 13,
        height = 6,
        depth = 4,
        limit = 11,
        step = 2,
        mask = 7,
        shift = 8,
        bound = 15;

    /**
     * Every call returns the same object, so field writes reach all callers.
     */
    public static Settings getInstance() {return INSTANCE;}
}
