/*
 * Login presenter; adds nothing to LoginContract.AbstractPresenter.
 */
package com.lanvatra.renrenzhuan.ui.login;

public class LoginPresenter extends LoginContract.AbstractPresenter {

}
