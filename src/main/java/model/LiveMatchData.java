package model;

/**
 * A match of the home slider or the live list. Overs stay null when the feed sends none.
 */
public class LiveMatchData {
    public int matchId, teamAScore, teamAWickets, teamBScore, teamBWickets;
    public String series, matchDate, matchTime, matchName, matchStatus, minRate, maxRate;
    public String teamAShort, teamAImage, teamAOver, teamBShort, teamBImage, teamBOver;
}
