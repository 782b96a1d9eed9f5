/*
 * Holds three String values, gold, number and frequency, each with a getter and setter that does
 * no parsing.
 */
package com.calrolin.mall.bean;

public class FillCheckBean {
    /**
     * One declaration gives all three fields the String type and a null default.
     */
    private String gold, number, frequency;

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
