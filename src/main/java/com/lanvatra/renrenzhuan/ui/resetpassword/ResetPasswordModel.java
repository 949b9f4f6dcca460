/*
 * Implements the reset-password model interface without adding any members of its own.
 */
package com.lanvatra.renrenzhuan.ui.resetpassword;

public class ResetPasswordModel implements ResetPasswordContract.IModel {
}
