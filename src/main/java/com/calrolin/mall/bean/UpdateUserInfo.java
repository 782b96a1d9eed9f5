/*
 * Request body for editing profile fields; each stays null until its setter runs, and nothing
 * validates formats.
 */
package com.calrolin.mall.bean;

/**
 * Request body of user/updateUserInfo.
 */
public class UpdateUserInfo {
    private String nickName;
    private String gender;
    private String birthday;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
