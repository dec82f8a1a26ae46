/*
 * One team row of a points table; every column, figures included, is a String.
 */
package model;

public class PointsTableRow {
    public String name, played, won, lost, noResult, points, netRunRate;
}
