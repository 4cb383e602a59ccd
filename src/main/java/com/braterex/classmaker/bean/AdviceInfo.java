package com.braterex.classmaker.bean;

import cn.bmob.v3.BmobObject;

/**
 * One piece of user advice, stored in the AdviceInfo table.
 */
public class AdviceInfo extends BmobObject {
    private String content;
    private String userName;
    private String phoneNumber;

    public AdviceInfo(String content, String userName, String phoneNumber) {
        this.content = content;
        this.userName = userName;
        this.phoneNumber = phoneNumber;
    }
}
