/*
 * Login model; adds no members to what LoginContract.IModel inherits.
 */
package com.lanvatra.renrenzhuan.ui.login;

public class LoginModel implements LoginContract.IModel {

}
