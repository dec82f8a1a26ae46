package model;

/**
 * A finished match of the Match tab.
 */
public class BannerEvent {
    public int matchId;
    public String series, dateWise, matchTime, matchs, matchType, result;
    public String teamAName, teamAShort, teamAImg, teamBName, teamBShort, teamBImg;
}
