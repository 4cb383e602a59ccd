package com.braterex.classmaker.bean;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

/**
 * A network background image offered behind a saved timetable.
 */
public class BackgroundInfo extends BmobObject {

    private BmobFile detailUrl;

    public BmobFile getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(BmobFile detailUrl) {
        this.detailUrl = detailUrl;
    }
}
