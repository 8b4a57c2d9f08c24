/*
 * Stand-in for Baidu's DK single-player SDK props item (com.duoku.platform.single.item.GamePropsInfo): what the
 * pay center is asked to sell.
 */
package com.duoku.platform.single.item;

public class GamePropsInfo {
    private final String propsId;
    private final String price;
    private final String title;
    private final String userData;

    public GamePropsInfo(String propsId, String price, String title, String userData) {
        this.propsId = propsId;
        this.price = price;
        this.title = title;
        this.userData = userData;
    }

    @Override
    public String toString() {
        return "propsId=" + propsId + " price=" + price + " title=" + title + " userData=" + userData;
    }
}
