package com.google.firebase.messaging;

/** Stand-in for Firebase Cloud Messaging: a received push. */
public class RemoteMessage {
}
