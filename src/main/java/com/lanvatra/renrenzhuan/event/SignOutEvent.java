/*
 * Event with no data that SettingsActivity posts on the default EventBus when sign-out is tapped.
 */
package com.lanvatra.renrenzhuan.event;

public class SignOutEvent {
}
