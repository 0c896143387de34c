package com.app.baba.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a results list: the game (market or hour) and its result.
 */
public class GameResult {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("result")
    @Expose
    private String result;

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }
}
