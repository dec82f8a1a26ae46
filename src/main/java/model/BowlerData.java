/*
 * One bowling row: overs and economy are text, maidens, runs and wickets ints.
 */
package model;

public class BowlerData {
    public String name, overs, economy;
    public int maidens, runs, wickets;
}
