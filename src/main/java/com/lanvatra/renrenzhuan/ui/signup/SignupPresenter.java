package com.lanvatra.renrenzhuan.ui.signup;

public class SignupPresenter extends SignupContract.AbstractPresenter {
}
