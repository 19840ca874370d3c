/*
 * Unit tests of game rules and helpers. Bounds, World, CellChecker.cells and the registries are
 * static, so each test sets what it needs and clears it again at the end.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class RulesTest {
	@Test
	public void cellCheckerBounds() {
		Bounds.LEFT = 0;
		Bounds.TOP = 0;
		Bounds.WIDTH = 100;
		Bounds.HEIGHT = 100;
		// Reset before and after, since the checker holds this in a static field.
		CellChecker.cells = null;
		assertTrue(new CellChecker(0, 0).isValid());
		// Valid x runs from 0 to WIDTH inclusive, while y is expected valid up to HEIGHT + 30: 130
		// passes and 131 fails.
		assertTrue(new CellChecker(100, 130).isValid());
		assertFalse(new CellChecker(100, 131).isValid());
		assertFalse(new CellChecker(-1, 0).isValid());
		assertFalse(new CellChecker(101, 0).isValid());
		assertFalse(new CellChecker(0, -1).isValid());

		Cell blocked = new Cell();
		blocked.kind = 202;
		blocked.state = 8;
		Cell open = new Cell();
		open.kind = 202;
		Bounds.ROWS.addElement(open);
		// With open first and blocked (kind 202, state 8) second, the point is expected invalid;
		// once open is moved to the end it is expected valid.
		Bounds.ROWS.addElement(blocked);
		assertFalse(new CellChecker(50, 50).isValid());
		Bounds.ROWS.removeElement(open);
		Bounds.ROWS.addElement(open);
		assertTrue(new CellChecker(50, 50).isValid());
		Bounds.ROWS.removeAllElements();
		CellChecker.cells = null;
	}

	@Test
	public void levelNeedsTwenty() {
		Candidate candidate = new Candidate();
		candidate.score = 20;
		// Level(1) expects a score of at least 20: 20 passes and 19 fails.
		assertTrue(new Level(1).isEligible(candidate));
		candidate.score = 19;
		assertFalse(new Level(1).isEligible(candidate));
	}

	@Test
	public void stateMachineReachesItsTarget() {
		Player player = new Player();
		player.x = 100;
		player.y = 20;
		player.width = 20;
		player.height = 20;
		World.targets.addElement(player);
		StateMachine machine = new StateMachine();
		World.objects.addElement(machine);
		// Runs at most 50 steps against the 20x20 target at (100,20); the machine must remove
		// itself from World.objects, which the loop watches.
		for (int i = 0; i < 50 && World.objects.contains(machine); i++) {
			machine.run();
		}
		assertFalse(World.objects.contains(machine));
		World.targets.removeAllElements();
	}

	@Test
	public void mathUtilPointsEachQuadrant() {
		assertEquals(45, MathUtil.angle(1, 1));
		assertEquals(135, MathUtil.angle(-1, 1));
		assertEquals(225, MathUtil.angle(-1, -1));
		assertEquals(315, MathUtil.angle(1, -1));
		// Speed 10 at 135 degrees gives 10·cos = -7.07, rounded to -7, and 10·sin = 7.07, rounded
		// to 7.
		assertEquals(-7, MathUtil.vectorX(135, 10));
		assertEquals(7, MathUtil.vectorY(135, 10));
		assertEquals(-7, MathUtil.vectorY(315, 10));
	}

	@Test
	public void cueDurationAndIndex() {
		Item item = new Item();
		item.start = 7;
		Cue.ITEMS = new Item[] {item};
		CueIndex.register(item);
		Cue cue = new Cue((byte) 0, 0, 2500, (short) 7);
		// Expected durations count whole thousands, rounded down: 2500 gives 2 and 999 gives 0.
		assertEquals(2, cue.duration);
		assertEquals(0, new Cue((byte) 0, 0, 999, (short) 7).duration);
		// Cue value 7 is expected to find the item whose start is 7, and 8 to find nothing.
		assertSame(cue.item, CueIndex.lookup(cue.value));
		assertNull(CueIndex.lookup((short) 8));
	}

	/**
	 * Builds an entry and registers it, narrowing the ints into the short and byte fields.
	 */
	static RegistryEntry entry(int id, String name, int kind, int value) {
		RegistryEntry entry = new RegistryEntry();
		entry.id = (short) id;
		entry.name = name;
		entry.kind = (byte) kind;
		entry.value = (short) value;
		EntryRegistry.register(entry);
		return entry;
	}

	@Test
	public void entryRegistryFinds() {
		RegistryEntry a = entry(1, "a", 1, 10);
		RegistryEntry any = entry(2, "any", 2, 20);
		assertSame(a, EntryRegistry.find((short) 1));
		assertEquals(20, EntryRegistry.lookupValue((short) 2));
		assertSame(a, EntryRegistry.findByNameAndKind("a", (byte) 1));
		assertNull(EntryRegistry.findByNameAndKind("a", (byte) 3));
		// Kind 5 still finds "any", so an entry with that name is expected to match any kind.
		assertSame(any, EntryRegistry.findByNameAndKind("any", (byte) 5));
		assertNull(EntryRegistry.findByNameAndKind("none", (byte) 1));
		// The registry is static, so it is emptied for later tests.
		EntryRegistry.registry.clear();
	}
}
