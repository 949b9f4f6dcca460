/*
 * Main screen presenter; adds nothing to MainContract.AbstractPresenter.
 */
package com.lanvatra.renrenzhuan.ui.main;

public class MainPresenter extends MainContract.AbstractPresenter {

}
