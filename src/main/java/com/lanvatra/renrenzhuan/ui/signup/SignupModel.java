package com.lanvatra.renrenzhuan.ui.signup;

public class SignupModel implements SignupContract.IModel {
}
