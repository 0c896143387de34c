/*
 * Gson-mapped model for a starline listing: a list of hour slots and a list of games, each a
 * nested static class whose fields are bound to JSON keys by @SerializedName, so Java names such
 * as imageUrl can differ from keys like icon_url. Both nested classes define equals and hashCode
 * over all their fields, so two instances holding the same data behave as one in sets, maps and
 * list comparisons, and toString prints every field.
 */
package com.app.baba.starlinejackpot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class StarlineData {

    /**
     * Null, not empty, when the JSON lacks the key, since no initializer is given.
     */
    @SerializedName("hours")
    private List<Hour> hours;

    @SerializedName("games")
    private List<StarLineGame> games;

    public List<Hour> getHours() { return hours; }
    public void setHours(List<Hour> hours) { this.hours = hours; }

    public List<StarLineGame> getGames() { return games; }
    public void setGames(List<StarLineGame> games) { this.games = games; }

    /**
     * One playable game as sent by the server; rate and allowedDigits are kept as the raw strings
     * received, with no parsing here.
     */
    public static class StarLineGame {
        @SerializedName("id")
        private int id;

        @SerializedName("code")
        private String code;

        @SerializedName("name")
        private String name;

        @SerializedName("rate")
        private String rate;

        /**
         * The Java name differs from the JSON key; the annotation value, not the field name,
         * decides which key fills this field.
         */
        @SerializedName("icon_url")
        private String imageUrl;

        @SerializedName("allowed_digits")
        private String allowedDigits;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }

        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }

        public String getRate() { return rate; }
        public void setRate(String rate) { this.rate = rate; }

        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

        public String getAllowedDigits() { return allowedDigits; }
        public void setAllowedDigits(String allowedDigits) { this.allowedDigits = allowedDigits; }

        /**
         * Value equality over all six fields, with Objects.equals tolerating nulls; the getClass
         * check means a subclass instance is never equal to a StarLineGame.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            StarLineGame that = (StarLineGame) o;
            return id == that.id &&
                    Objects.equals(code, that.code) &&
                    Objects.equals(name, that.name) &&
                    Objects.equals(rate, that.rate) &&
                    Objects.equals(imageUrl, that.imageUrl) &&
                    Objects.equals(allowedDigits, that.allowedDigits);
        }

        /**
         * Hashes exactly the fields equals compares, so a field added to one must be added to the
         * other to keep equal objects hashing alike.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, code, name, rate, imageUrl, allowedDigits);
        }

        @Override
        public String toString() {
            return "StarLineGame{" +
                    "id=" + id +
                    ", code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    ", rate='" + rate + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", allowedDigits='" + allowedDigits + '\'' +
                    '}';
        }
    }

    /**
     * One hourly slot; id and status are ints and read as 0 when their keys are absent.
     */
    public static class Hour {
        @SerializedName("id")
        private int id;

        @SerializedName("time")
        private String time;

        @SerializedName("status")
        private int status;

        @SerializedName("label")
        private String label;

        /**
         * Gson builds Hour through its implicit no-arg constructor, so this four-space default
         * survives when the JSON has no result key.
         */
        @SerializedName("result")
        private String result ="    ";

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }

        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }

        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }

        public String getLabel() { return label; }
        public void setLabel(String label) { this.label = label; }

        public String getResult() { return result; }
        public void setResult(String result) { this.result = result; }

        /**
         * Compares id and status by value and the three strings null-safely; as with StarLineGame,
         * an instance of a different runtime class is never equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Hour hour = (Hour) o;
            return id == hour.id &&
                    status == hour.status &&
                    Objects.equals(time, hour.time) &&
                    Objects.equals(label, hour.label) &&
                    Objects.equals(result, hour.result);
        }

        /**
         * Uses the same five fields as equals, so equal Hours always produce the same hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, time, status, label, result);
        }

        @Override
        public String toString() {
            return "Hour{" +
                    "id=" + id +
                    ", time='" + time + '\'' +
                    ", status=" + status +
                    ", label='" + label + '\'' +
                    ", result='" + result + '\'' +
                    '}';
        }
    }
}
