/*
 * Empty model for the Settings contract; it adds no data access.
 */
package com.lanvatra.renrenzhuan.ui.settings;

public class SettingsModel implements SettingsContract.IModel {
}
