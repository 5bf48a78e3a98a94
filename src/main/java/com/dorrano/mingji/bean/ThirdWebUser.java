/*
 * Read-only holder of a flag, two text identifiers and a nested UserInfoBean; with no setters,
 * fields keep defaults unless written reflectively.
 */
package com.dorrano.mingji.bean;

public class ThirdWebUser {

    private boolean exists;
    private String thirdId;
    private String thirdType;


    private UserInfoBean webUser;

    public boolean isExists() {
        return exists;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getThirdType() {
        return thirdType;
    }

    public UserInfoBean getWebUser() {
        return webUser;
    }
}
