/*
 * Holds one search result: its name, price text, site, link and image, plus a flag and a bitmap
 * that callers set for the image download. The constructor normalizes the price text once, and
 * getIntPrice later parses that text into a whole number.
 */
package com.syvanex.model;

import android.graphics.Bitmap;

public class Product {
    private boolean imageSubmittedForDownload;
    private String name;
    private String price;
    private String site;
    private String productLink;
    private String imageUrl;
    private Bitmap actualImage;

    public Product(String name, String price, String site, String productLink, String imageUrl) {
        this.name = name;
        this.price = price;
        this.site = site;
        this.productLink = productLink;
        this.imageUrl = imageUrl;
        normalizePrice();
    }

    public void setActualImage(Bitmap actualImage) {
        this.actualImage = actualImage;
    }

    public Bitmap getActualImage() {
        return actualImage;
    }

    public boolean isActualImageSet() {
        return actualImage == null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setProductLink(String productLink) {
        this.productLink = productLink;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSite() {
        return site;
    }

    public String getProductLink() {
        return productLink;
    }

    public String getImageUrl() {
        return imageUrl;
    }


    @Override
    public String toString() {
        return getName() + "|" + getPrice() + "|" + getImageUrl() + "|" + getSite() + "|" + getProductLink();
    }

    public void setImageSubmittedForDownload(boolean imageSubmittedForDownload) {
        this.imageSubmittedForDownload = imageSubmittedForDownload;
    }

    public boolean isImageSubmittedForDownload() {
        return imageSubmittedForDownload;
    }

    private void normalizePrice() {
        // Removes all whitespace and adds the prefix "Rs." when no "Rs" appears, so "1 299"
        // becomes "Rs.1299". A null price throws NullPointerException here, during construction.
        price = price.replaceAll("\\s", "");
        if(!price.contains("Rs")) {
            price = "Rs." + price;
        }
    }

    public int getIntPrice() {
        int result;
        String tempPrice = getPrice();
        // For a range only the lower bound is kept: "Rs.1,299-Rs.1,499" becomes "Rs.1,299", and
        // the steps below reduce it to "1299", which gives 1299.
        if(tempPrice.contains("-")) {
            tempPrice = tempPrice.split("-")[0];
        }
        tempPrice = tempPrice.replaceAll("\\s+","");
        // Java's \s does not match the non-breaking space, so that character is removed in a
        // separate step.
        tempPrice = tempPrice.replaceAll("\\u00A0","");
        tempPrice = tempPrice.replace(",", "");
        tempPrice = tempPrice.replace("Rs.", "");
        tempPrice = tempPrice.replace("Rs", "");
        // Decimals are cut toward zero, so "499.99" gives 499, and text that still fails to parse
        // gives 10000000.
        try {
            result = Double.valueOf(tempPrice).intValue();
        } catch (Exception e) {result = 10000000;}
        return result;
    }
}
