package com.quasanix.md51schoollife.bean;

import java.util.List;

/**
 * The photo-wall pictures just set, carried by PhotoWallSuccessEvent.
 */
public class SetPhotoInfoBean {

    private List<String> datas;

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }
}
