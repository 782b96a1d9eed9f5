/*
 * Withdrawal switch read from the response; only "1" means enabled, and a missing key leaves null.
 */
package com.calrolin.mall.bean;

/**
 * Withdrawal switch.
 */
public class WithSwithBean {
    private String withSwitch;//1开启

    public String getWithSwitch() {
        return withSwitch;
    }
}
