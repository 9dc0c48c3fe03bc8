// Stand-in for Firebase messaging, whose served package does not resolve as Maven reads it: the
// message type that FirebaseMessagingService.onMessageReceived is handed.
package com.google.firebase.messaging;

public class RemoteMessage {
}
