/*
 * Empty model for the splash screen, satisfying the contract's model type.
 */
package com.lanvatra.renrenzhuan.ui.splash;

public class SplashModel implements SplashContract.IModel {
}
