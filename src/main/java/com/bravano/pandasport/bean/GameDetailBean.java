/*
 * Row of a LitePal table: CountScoreActivity builds one with the seven-argument constructor and
 * calls save(), and the records tab reads saved rows back to list them.
 */
package com.bravano.pandasport.bean;

import org.litepal.crud.LitePalSupport;

/**
 * One saved game; type is the SportType index and createTime the save time in milliseconds.
 */
public class GameDetailBean extends LitePalSupport {

    private String slogan;
    private String leftTeamName;
    private String rightTeamName;
    private int leftScore;
    private int rightScore;
    /**
     * Stored as digit text such as "1700000000000", which DateUtils.dateStrToYMDHMS turns into
     * "2023-11-14 22:13:20" under UTC; a value that is not a whole number makes that parse throw.
     */
    private String createTime;
    /**
     * SportType.getTypeByIdx(type) maps this back, and values outside 0 to 4 throw
     * ArrayIndexOutOfBoundsException there.
     */
    private int type;

    /**
     * LitePal needs this no-argument constructor to build objects when it reads rows back.
     */
    public GameDetailBean() {
    }

    public GameDetailBean(String slogan, String leftTeamName, String rightTeamName, int leftScore, int rightScore, String createTime, int type) {
        this.slogan = slogan;
        this.leftTeamName = leftTeamName;
        this.rightTeamName = rightTeamName;
        this.leftScore = leftScore;
        this.rightScore = rightScore;
        this.createTime = createTime;
        this.type = type;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getLeftTeamName() {
        return leftTeamName;
    }

    public String getRightTeamName() {
        return rightTeamName;
    }

    public int getLeftScore() {
        return leftScore;
    }

    public int getRightScore() {
        return rightScore;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }
}
