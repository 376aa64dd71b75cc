package com.DravaNex.NationalBirdQuiz;

/**
 * One incoming push message, as MyFirebaseMessagingService reads it: icon, notification id, title,
 * text and the payload's sound field (kept as url).
 */
public class NotificationData {

    private String icon;
    private int id;
    private String title;
    private String textMessage;
    private String url;

    public NotificationData(String icon, int id, String title, String textMessage, String url) {
        this.icon = icon;
        this.id = id;
        this.title = title;
        this.textMessage = textMessage;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTextMessage() {
        return textMessage;
    }
}
