/*
 * Holds the outcome of a withdrawal as five text fields: an allocation amount and proportion with
 * a message, and a withdrawal amount with a message. Each field is read and written through its
 * own accessor pair.
 */
package com.calrolin.mall.bean;

public class WithdrawalResultBean {
   private String allocationAmount;
   /**
    * The proportion is text in whatever form the response sent, and nothing here checks that
    * allocationAmount matches it, such as 10 out of 100 for 0.1.
    */
   private String allocationProportion;
   private String allocationWithdrawalText;
   private String withdrawalAmount;
   private String withdrawalAmountText;


    public String getAllocationAmount() {
        return allocationAmount;
    }

    public void setAllocationAmount(String allocationAmount) {
        this.allocationAmount = allocationAmount;
    }

    public String getAllocationProportion() {
        return allocationProportion;
    }

    public void setAllocationProportion(String allocationProportion) {
        this.allocationProportion = allocationProportion;
    }

    public String getAllocationWithdrawalText() {
        return allocationWithdrawalText;
    }

    public void setAllocationWithdrawalText(String allocationWithdrawalText) {
        this.allocationWithdrawalText = allocationWithdrawalText;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public String getWithdrawalAmountText() {
        return withdrawalAmountText;
    }

    public void setWithdrawalAmountText(String withdrawalAmountText) {
        this.withdrawalAmountText = withdrawalAmountText;
    }
}
