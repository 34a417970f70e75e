// Stand-in for the billing SDK (outside code): a goods pay request.
package com.tencent.midas.api.request;

/**
 * Plain fields only; the nested info objects start non-null, so callers can set their fields
 * directly.
 */
public class APMidasGoodsRequest extends APMidasBaseRequest {
    public int mallType;
    public int tokenType;
    public String prodcutId = "";
    public String goodsTokenUrl = "";
    public ExtendInfo extendInfo = new ExtendInfo();
    public MPInfo mpInfo = new MPInfo();

    public static class ExtendInfo {
        public String unit = "";
        public boolean isShowNum = true;
        public boolean isShowListOtherNum = true;
    }

    public static class MPInfo {
        public String payChannel = "";
        public String discountType = "";
        public String discountUrl = "";
        public String extras = "";
    }
}
