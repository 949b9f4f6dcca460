/*
 * Empty model for the AboutUs contract; it adds no data access.
 */
package com.lanvatra.renrenzhuan.ui.aboutus;

public class AboutUsModel implements AboutUsContract.IModel {
}
