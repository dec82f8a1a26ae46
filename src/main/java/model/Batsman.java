/*
 * One batting row of an innings; each setter stores its value unchanged, setRun and setBall
 * filling runs and balls, while strikeRate stays text.
 */
package model;

public class Batsman {
    public String name, strikeRate, outBy;
    public int runs, balls, fours, sixes;

    public void setName(String name) {
        this.name = name;
    }

    public void setRun(int runs) {
        this.runs = runs;
    }

    public void setBall(int balls) {
        this.balls = balls;
    }

    public void setFours(int fours) {
        this.fours = fours;
    }

    public void setSixes(int sixes) {
        this.sixes = sixes;
    }

    public void setStrikeRate(String strikeRate) {
        this.strikeRate = strikeRate;
    }

    public void setOutBy(String outBy) {
        this.outBy = outBy;
    }
}
