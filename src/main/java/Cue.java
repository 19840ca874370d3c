/**
 * Represents an occurrence of a particular sequence item in a sequence of
 * cuepoints.
 */
public final class Cue {
    public static Item[] ITEMS;

    /**
     * The item in the sequence of cuepoints.
     */
    public Item item;

    /**
     * Start time of the sequence item.
     */
    public int start;

    /**
     * Duration of the sequence item, in seconds.
     */
    public int duration;

    /**
     * Value of the cuepoint.
     */
    public short value;

    /**
     * Constructs the parsed cuepoint.
     *
     * @param index      index of the cued sequence item in {@link #ITEMS}
     * @param startMs    start time of the sequence item
     * @param durationMs duration in milliseconds
     * @param value      cuepoint value
     */
    public Cue(byte index, int startMs,
        int durationMs, short value)
    {
        // ITEMS must be filled before any Cue is built; a byte index of 128 or more arrives
        // negative and fails the array lookup.
        this.item = ITEMS[index];
        this.start = startMs;
        // Integer division drops the remainder, so 2500 ms becomes 2 seconds and anything under
        // 1000 ms becomes 0.
        this.duration = durationMs / 1000;
        this.value = value;
    }
}
