/*
 * Main screen model; adds no members to what MainContract.IModel inherits.
 */
package com.lanvatra.renrenzhuan.ui.main;

public class MainModel implements MainContract.IModel {

}
