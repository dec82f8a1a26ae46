package squad;

/**
 * Both teams of a squad response.
 */
public class MatchSquad {
    public String name, shortNameA, flagA, shortNameB, flagB;
}
