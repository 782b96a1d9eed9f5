package com.calrolin.mall.bean;

/**
 * Gold spend detail (jbconsum/consuminfo): the same record as EarningBean.EarningItem.
 */
public class SpendDetailBean {
    private String jbTo;//金币去向
    private String remark;//备注
    /**
     * changeAmout is spelled like its JSON key. Fixing the spelling alone would leave it null
     * after parsing.
     */
    private String changeAmout;//支出金币
    private String createTime;//时间
    private String cash;//金额

    public String getJbTo() {
        return jbTo;
    }

    public String getRemark() {
        return remark;
    }

    public String getChangeAmout() {
        return changeAmout;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCash() {
        return cash;
    }
}
