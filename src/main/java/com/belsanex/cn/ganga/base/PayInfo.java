/*
 * Immutable pay request of an item name and an integer price in fen, which SdkProxy hands to the
 * channel SDK.
 */
package com.belsanex.cn.ganga.base;

public class PayInfo {

    private final String mItemName;
    /**
     * Fen are hundredths of a yuan, so 600 means 6.00.
     */
    private final int mPrice;

    /** @param price in fen */
    public PayInfo(String itemName, int price) {
        mItemName = itemName;
        mPrice = price;
    }

    public String getItemName() {
        return mItemName;
    }

    public int getPrice() {
        return mPrice;
    }
}
