/*
 * Concrete presenter for the Settings contract, with no behavior of its own.
 */
package com.lanvatra.renrenzhuan.ui.settings;

public class SettingsPresenter extends SettingsContract.AbstractPresenter {
}
