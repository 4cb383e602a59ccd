package com.braterex.classmaker.bean;

import cn.bmob.v3.BmobObject;

/**
 * Remote ad switch: when visible, the app may show ads.
 */
public class Ads extends BmobObject {

    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
