import java.util.Vector;

/**
 * Global target and object lists; RulesTest expects StateMachine to leave objects on arrival.
 */
final class World {
	public static Vector targets = new Vector(), objects = new Vector();
}
