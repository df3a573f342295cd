// Stand-in for the framework's RechageBean: a VIP product; itemSelect marks the chosen one on screen.
package com.zsxf.framework.bean;

public class RechageBean {
    private String productId;
    private String name;
    private int price;
    private int salePrice;
    private String singleAmount;
    private int signType;
    private String itemSelect;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public String getSingleAmount() {
        return singleAmount;
    }

    public int getSignType() {
        return signType;
    }

    public String getItemSelect() {
        return itemSelect;
    }

    public void setItemSelect(String itemSelect) {
        this.itemSelect = itemSelect;
    }
}
