/*
 * One partnership: the two players' names, with runs and balls as ints.
 */
package model;

public class PartnerData {
    public String playerA, playerB;
    public int runs, balls;
}
