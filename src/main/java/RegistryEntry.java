/**
 * Registry record of a short id, a name, a byte kind and a short value.
 */
public class RegistryEntry {
	public short id;
	public String name;
	public byte kind;
	public short value;
}
