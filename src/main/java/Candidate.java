/**
 * Carries one score; RulesTest expects Level(1) to accept 20 but reject 19.
 */
final class Candidate {
	public int score;
}
