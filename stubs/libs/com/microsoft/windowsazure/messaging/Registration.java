// Stand-in for Azure Notification Hubs messaging, which no registry here serves: what
// NotificationHub.register gives back.
package com.microsoft.windowsazure.messaging;

public class Registration {

    private final String registrationId;

    Registration(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
