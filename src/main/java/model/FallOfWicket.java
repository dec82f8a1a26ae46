/*
 * One fall of wicket: player and over as text, score and wicket as ints.
 */
package model;

public class FallOfWicket {
    public String player, over;
    public int score, wicket;
}
