/*
 * Event with no data whose type alone signals a phone-number binding to bus subscribers.
 */
package com.lanvatra.renrenzhuan.event;

public class BindPhoneNumberEvent {
}
