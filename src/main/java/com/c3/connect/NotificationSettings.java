package com.c3.connect;

/**
 * This class defines constants needed for configuring
 * the application to use Azure Notification Hubs.
 */
class NotificationSettings {
    
    /**
     * This value is the DefaultListenAccessSignature
     * connection string to your Notification Hubs namespace.
     */
    public static final String HubListenConnectionString =
            "Endpoint=sb://hub-namespace.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=YOUR_SHARED_ACCESS_KEY";
    
    /**
     * This value is the name of your notification hub.
     */
    public static final String HubName =
            "YOUR_HUB_NAME";
    
    /**
     * This value is the sender id for push messaging.
     */
    public static final String SenderId =
            "YOUR_SENDER_ID";

}
