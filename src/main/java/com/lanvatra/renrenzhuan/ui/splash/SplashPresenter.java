/*
 * Empty presenter for the splash screen, inheriting all behaviour.
 */
package com.lanvatra.renrenzhuan.ui.splash;

public class SplashPresenter extends SplashContract.AbstractPresenter {
}
