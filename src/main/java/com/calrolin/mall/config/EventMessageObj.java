/*
 * Defines small message classes that carry events between parts of the app. Each wraps exactly one
 * value, either a boolean or a String. A receiver tells events apart by the nested class type and
 * reads the wrapped value through its getter. Setters let a holder change that value after the
 * message is created.
 */
package com.calrolin.mall.config;

/**
 * 事件发送类
 */

public class EventMessageObj {
    /**
     * Static nested, so it can be created without an outer instance, as new
     * EventMessageObj.EventUpdateMainChangeCat(true).
     */
    public static class EventUpdateMainChangeCat {
        /**
         * Mutable: calling setUpdate on a received instance changes the value seen by every other
         * reference to that same object.
         */
        private boolean isUpdate;

        public EventUpdateMainChangeCat(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        /**
         * Returns the flag exactly as last given to the constructor or setUpdate. There is no
         * other default.
         */
        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    /**
     * Only the class type separates this from EventUpdateTaskSignBrowse and EventUpdateTaskSign,
     * which hold the same single flag.
     */
    public static class EventUpdateTaskSignGame {
        private boolean isUpdate;

        public EventUpdateTaskSignGame(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    public static class EventUpdateTaskSignBrowse {
        private boolean isUpdate;

        public EventUpdateTaskSignBrowse(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    //签到
    public static class EventUpdateTaskSign {
        private boolean isUpdate;

        public EventUpdateTaskSign(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    //返回
    public static class EventUpdateBack {
        private boolean isUpdate;

        public EventUpdateBack(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    //设置支付信息
    public static class EventSetPay {
        /**
         * Carries a String code instead of a flag. The constructor stores it without any check, so
         * a null or empty value reaches the receiver as given.
         */
        private String code;

        public EventSetPay(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    //登录回调
    public static class EventUpdateLoginWx {
        /**
         * Holds the login callback code exactly as passed, with no validation, the same way
         * EventSetPay does.
         */
        private String code;

        public EventUpdateLoginWx(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    //tb回调
    public static class EventUpdateTb {
        /**
         * Despite its isUpdate name, this field is a String. Its accessors are therefore
         * getIsUpdate and setIsUpdate, not the boolean isUpdate and setUpdate pair used elsewhere.
         */
        private String isUpdate;

        public EventUpdateTb(String isUpdate) {
            this.isUpdate = isUpdate;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }
    }

    //跳回首页
    public static class EventUpdateMain {
        /**
         * EventUpdateMain and EventUpdateMainChange have the same comment and the same shape. Only
         * the class type separates them.
         */
        private boolean isUpdate;

        public EventUpdateMain(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    //跳回首页
    public static class EventUpdateMainChange {
        private boolean isUpdate;

        public EventUpdateMainChange(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    //我的跳转
    public static class EventUpdateMy {
        private boolean isUpdate;

        public EventUpdateMy(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    public static class EventUpdateFinsh {
        private boolean isUpdate;

        public EventUpdateFinsh(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    /**
     * EventUpdateEarn, EventUpdateFinsh and EventUpdateInfo have no comment of their own. Their
     * flags behave like every other boolean event here.
     */
    public static class EventUpdateEarn {
        private boolean isUpdate;

        public EventUpdateEarn(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    //签到跳转
    public static class EventUpdateSign {
        private boolean isUpdate;

        public EventUpdateSign(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    //跳转
    public static class EventUpdateTi {
        private boolean isUpdate;

        public EventUpdateTi(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    //绑定微信
    public static class EventUpdateBindWx {
        /**
         * The boolean here is named code, so its getter is isCode(), not isUpdate().
         */
        private boolean code;

        public EventUpdateBindWx(boolean code) {
            this.code = code;
        }

        public boolean isCode() {
            return code;
        }

        public void setCode(boolean code) {
            this.code = code;
        }
    }

    //绑定支付宝
    public static class EventUpdateZfb {
        /**
         * Defined apart from EventUpdateBindWx even though both wrap one boolean, so the two
         * bindings can be told apart by type.
         */
        private boolean isUpdate;

        public EventUpdateZfb(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    public static class EventUpdateInfo {
        private boolean isUpdate;

        public EventUpdateInfo(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    //我的
    public static class EventUpdateMyAll {
        private boolean isUpdate;

        public EventUpdateMyAll(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

    //任务
    public static class EventUpdateTaskAll {
        /**
         * Holds one flag. Nothing here acts on true versus false, so the meaning of each value is
         * left to whoever receives the event.
         */
        private boolean isUpdate;

        public EventUpdateTaskAll(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }
    }

}
