/**
 * A simple cue point processor.
 */
public abstract class Processor
{
    /**
     * Each of these four fields gets its own new Kind instance when the class loads.
     */
    public static Kind FIRST = new Kind();

    public static Kind SECOND = new Kind();

    public static Kind THIRD = new Kind();

    public static Kind FOURTH = new Kind();

    /**
     * Performs processing for the given payload.
     */
    public abstract void process (Payload payload);

    /**
     * Performs processing without a payload.
     */
    public abstract void process ();
}
