/*
 * Base for JavaScript bridge handlers that hold one ad's AdInfo and report events about it through
 * EventReporter, tagging each report with a bid name derived from the ad's template.
 */
package com.tencent.klevin.ads.widget.event;

import com.tencent.klevin.ads.bean.AdInfo;
import com.tencent.klevin.bid.AdTypeMapper;
import com.tencent.klevin.core.report.EventReporter;
import com.tencent.klevin.e.c.jsbridge.JsHandlerBase;

public abstract class AdEventBase extends JsHandlerBase {

    /**
     * Public and assigned only by the constructor here, but any code can replace it.
     */
    public AdInfo adInfo;

    public AdEventBase(AdInfo ad) {
        this.adInfo = ad;
    }

    private String buildTemplateId(AdInfo ad) {
        // Converts in two steps, template to bid type and then bid type to bid name.
        return AdTypeMapper.toBidName(AdTypeMapper.toBidType(ad.getTemplate()));
    }

    public void reportEvent(AdInfo ad, String para1, int para2, String para3, String para4) {
        // Passes the caller's four values through, then fixed values: every report here carries
        // status "success", zeros and an empty string, plus the ad's position.
        EventReporter.report(buildTemplateId(ad), ad.getRequestId(), para1, para2, para3, para4, 0, "", "success", ad.getPosition(), 0);
    }
}
