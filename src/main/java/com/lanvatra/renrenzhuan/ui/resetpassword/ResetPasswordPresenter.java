/*
 * Reset-password presenter that takes all its behavior from the contract's abstract presenter,
 * adding nothing.
 */
package com.lanvatra.renrenzhuan.ui.resetpassword;

public class ResetPasswordPresenter extends ResetPasswordContract.AbstractPresenter {
}
