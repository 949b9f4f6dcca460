/*
 * Concrete presenter for the AboutUs contract, with no behavior of its own.
 */
package com.lanvatra.renrenzhuan.ui.aboutus;

public class AboutUsPresenter extends AboutUsContract.AbstractPresenter {
}
