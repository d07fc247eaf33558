package com.d.r.a.ardrawing.service

import com.google.firebase.messaging.FirebaseMessagingService

/**
 * fcm
 */
class FCMService : FirebaseMessagingService()
