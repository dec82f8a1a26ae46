package model;

/**
 * An upcoming match, or a match of a series.
 */
public class MatchItem {
    public int matchId;
    public String series, dateWise, matchTime, matchs, matchType;
    public String teamAName, teamAShort, teamAImg, teamBName, teamBShort, teamBImg;
}
