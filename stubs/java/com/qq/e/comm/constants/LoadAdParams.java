// Stand-in for the GDT (Tencent ads, com.qq.e) SDK (not served): only the members this app calls; no ad service.
package com.qq.e.comm.constants;

import java.util.Map;

/**
 * 拉取广告时附带的参数。
 */
public class LoadAdParams {

    private Map<String, String> devExtra;

    public void setDevExtra(Map<String, String> devExtra) {
        this.devExtra = devExtra;
    }
}
