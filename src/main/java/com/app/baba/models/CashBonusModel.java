/*
 * Plain data holder for one cash-bonus offer, with a no-arg constructor, getters, setters and a
 * toString that lists every field. Unlike the Gson-annotated models, its fields carry no
 * SerializedName, so any reflective JSON mapping must use the field names as written, such as
 * min_deposit and max_deposit.
 */
package com.app.baba.models;

import java.math.BigDecimal;

public class CashBonusModel {
    private int id;
    private String title;
    private String image;
    /**
     * Primitive ints default to 0, so an unset minimum or maximum cannot be told apart from a real
     * zero.
     */
    private int min_deposit;
    private int max_deposit;
    /**
     * BigDecimal keeps the percentage exact, so 2.5 stays 2.5 rather than a binary approximation.
     * Besides title and image, it is the only field here that can be null.
     */
    private BigDecimal percentage;
    private int bonus;
    private int total;
    private int status;

    public CashBonusModel() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getMin_deposit() {
        return min_deposit;
    }

    public int getMax_deposit() {
        return max_deposit;
    }

    public BigDecimal getPercentage() {
        return percentage;
    }

    public int getBonus() {
        return bonus;
    }

    public int getTotal() {
        return total;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMin_deposit(int min_deposit) {
        this.min_deposit = min_deposit;
    }

    public void setMax_deposit(int max_deposit) {
        this.max_deposit = max_deposit;
    }

    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "CashBonusModel{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", min_deposit=" + min_deposit +
                ", max_deposit=" + max_deposit +
                ", percentage=" + percentage +
                ", bonus=" + bonus +
                ", total=" + total +
                ", status=" + status +
                '}';
    }
}
