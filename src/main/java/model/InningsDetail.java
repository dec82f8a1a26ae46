package model;

import java.util.ArrayList;

/**
 * One innings of a scorecard. Its lists start empty, so an innings without rows still binds.
 */
public class InningsDetail {
    public String extras;
    public ArrayList<Batsman> batsmen = new ArrayList<>();
    public ArrayList<BowlerData> bowlers = new ArrayList<>();
    public ArrayList<FallOfWicket> fallOfWickets = new ArrayList<>();
    public ArrayList<PartnerData> partnerships = new ArrayList<>();
}
