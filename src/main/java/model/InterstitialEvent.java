package model;

/**
 * A series of the home list.
 */
public class InterstitialEvent {
    public int seriesId, totalMatches;
    public String seriesName, seriesDate;
}
