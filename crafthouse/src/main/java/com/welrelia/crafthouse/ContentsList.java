/*
 * Holds one article's title, its list-row drawable id (imageRes) and its article-page drawable id
 * (imageContent).
 */
package com.welrelia.crafthouse;

public class ContentsList {

    public String title;
    public int imageRes, imageContent;

    public ContentsList(String title, int imageRes, int imageContent) {
        this.title = title;
        this.imageRes = imageRes;
        this.imageContent = imageContent;
    }
}
