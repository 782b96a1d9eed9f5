/*
 * Carries task and reward progress: an overall activeValue, a list of TaskVo entries and a list of
 * AwardSet reward tiers. These types only store values through accessors. Counts and active values
 * are Strings, so any comparison of completeNum with totalNum, or of an activeValue against a
 * tier, is done by callers after parsing.
 */
package com.calrolin.mall.bean;

import java.util.List;

/**任务领奖
 */
public class TaskBean  {
    private String activeValue;
    private List<TaskVo> taskVoList;
    private List<AwardSet> awardReceiveVoList;

    public String getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(String activeValue) {
        this.activeValue = activeValue;
    }

    public List<TaskVo> getTaskVoList() {
        return taskVoList;
    }

    public void setTaskVoList(List<TaskVo> taskVoList) {
        this.taskVoList = taskVoList;
    }

    public List<AwardSet> getAwardReceiveVoList() {
        return awardReceiveVoList;
    }

    public void setAwardReceiveVoList(List<AwardSet> awardReceiveVoList) {
        this.awardReceiveVoList = awardReceiveVoList;
    }

    public static  class AwardSet{
        private String activeValue;
        private String awardNum;
        /**
         * The accessors isReceive and setReceive follow JavaBeans naming for a boolean property
         * called receive. Bean-introspecting mappers therefore see receive, while field-based
         * mappers see isReceive. When unset the value is false.
         */
        private boolean isReceive;
        /**
         * The underscore in this name is carried into getAll_activeValue and setAll_activeValue,
         * so renaming the field means keeping those accessors and any name-based mapping in step.
         */
        private String all_activeValue;

        public String getActiveValue() {
            return activeValue;
        }

        public void setActiveValue(String activeValue) {
            this.activeValue = activeValue;
        }

        public String getAwardNum() {
            return awardNum;
        }

        public void setAwardNum(String awardNum) {
            this.awardNum = awardNum;
        }

        public boolean isReceive() {
            return isReceive;
        }

        public void setReceive(boolean receive) {
            isReceive = receive;
        }

        public String getAll_activeValue() {
            return all_activeValue;
        }

        public void setAll_activeValue(String all_activeValue) {
            this.all_activeValue = all_activeValue;
        }
    }

    public static class TaskVo{
        private String completeNum;
        private String taskType;
        private String totalNum;
        private String activeValue;
        /**
         * Kept as text rather than boolean, so the caller has to handle a null value or any string
         * other than the two expected ones.
         */
        private String isShow;

        public String getCompleteNum() {
            return completeNum;
        }

        public void setCompleteNum(String completeNum) {
            this.completeNum = completeNum;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getActiveValue() {
            return activeValue;
        }

        public void setActiveValue(String activeValue) {
            this.activeValue = activeValue;
        }
        //活跃值任务 false不显示 true显示
        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }
    }


}
